/*
 * Declares the single hook that injects dependencies into a LogInFragment.
 */
package app.login;

import com.pririfen.ui.authentication.login.LogInFragment;

public interface LogInFragmentInjector {
    void inject(LogInFragment fragment);
}
