package app.onboarding;

import com.pririfen.ui.onboarding.OnBoardingFragment;

public interface OnBoardingFragmentInjector {
  /// Injects dependencies into instances of {@code OnBoardingFragment}.
  void injectOnBoarding(OnBoardingFragment onBoardingFragment);
}
