package com.pririfen.ui.authentication.forgot;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments for the forgot-password sheet: the email typed so far (empty when absent) and whether
 * it was opened from the SSO sign-up flow (false when absent).
 */
public class ForgotFragmentArgs implements NavArgs {
  private String email = "";

  private boolean isFromSSO = false;

  public static ForgotFragmentArgs fromBundle(Bundle bundle) {
    ForgotFragmentArgs __result = new ForgotFragmentArgs();
    bundle.setClassLoader(ForgotFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email") && bundle.getString("email") != null) {
      __result.email = bundle.getString("email");
    }
    if (bundle.containsKey("isFromSSO")) {
      __result.isFromSSO = bundle.getBoolean("isFromSSO");
    }
    return __result;
  }

  public String getEmail() {
    return email;
  }

  public boolean isFromSSO() {
    return isFromSSO;
  }
}
