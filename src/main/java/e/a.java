/*
 * Implements d_2.b_2, which declares no methods, by storing the given d_2.
 */
package e;

public final class a implements d_2.b_2 
{
	public final d_2 b;
	
	public a(d_2 b)
	{
		this.b = b;
	}
}
