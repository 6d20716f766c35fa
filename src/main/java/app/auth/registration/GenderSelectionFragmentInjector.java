/*
 * Declares one inject method that takes a GenderSelectionFragment as its argument.
 */
package app.auth.registration;

import com.pririfen.ui.authentication.registration.GenderSelectionFragment;

public interface GenderSelectionFragmentInjector {
    void inject(GenderSelectionFragment genderSelectionFragment);
}
