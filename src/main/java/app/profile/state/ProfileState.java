/*
 * Closed set of profile screen states: a shared Idle marker, and ReadyStates, an immutable value
 * holding theme, notification, version and language with value equality.
 */
package app.profile.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileState 
{
	public ProfileState()
	{

	}
	
	public static final class Idle extends ProfileState
	{
		/**
		 * Idle keeps Object equality, so a separately constructed Idle is not equal to INSTANCE.
		 */
		public static final Idle INSTANCE = new Idle();

		public Idle() 
		{}
	}

	public static final class ReadyStates extends ProfileState 
	{
		public final int theme;
		public final int notification;
		public final String version;
		public final int language; 

		public ReadyStates(int theme, int notification, String version, int language)
		{
			this.theme = theme;
			this.notification = notification;
			this.version = version;
			this.language = language;
		}

		@Override
		public boolean equals(Object other) 
		{
			if (this == other) 
			{
				return true;
			}
			if (!(other instanceof ReadyStates)) {
				return false;
			}
			ReadyStates otherStates = (ReadyStates) other;
			if (this.theme != otherStates.theme) {
				return false;
			}
			if (this.notification != otherStates.notification) {
				return false;
			}
			// version is compared null-safely, while the other three fields are plain int
			// comparisons.
			if (! Intrinsics.areEqual(this.version, otherStates.version)) {
				return false;
			}
			return this.language == otherStates.language;
		}

		@Override
		public int hashCode() 
		{
			// Example: theme 1, notification 2 and language 3 give ((1*31+2)*31+h)*31+3, which is
			// (1023+h)*31+3, where h is version.hashCode().
			int result = (theme * 31) + notification;
			result = (result * 31) + version.hashCode();
			return (result * 31) + language;
		}

		@Override
		public String toString()
		{
			return String.format("ReadyStates(theme=%s, notification=%s, version=%s, language=%s)", theme, notification, version, language);
		}
	}
}
