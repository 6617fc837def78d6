/*
 * Single-method contract for injecting members into a ProfileFragment.
 */
package app.profile.state;

import belmeria.exam.project.profile.ProfileFragment;

public interface ProfileFragmentInjector 
{
    void injectProfileFragment(ProfileFragment profileFragment);
}
