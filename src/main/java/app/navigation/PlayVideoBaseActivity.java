package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;
import com.pririfen.ui.PlayVideoActivity;

import ui.a_2;
import ui.g_2;
import wi.b_2;
import wi.c_2;
import wi.e_2;

/**
 * Base activity of {@code PlayVideoActivity} that creates its component lazily and injects
 * its fields once a context is available.
 */
public abstract class PlayVideoBaseActivity extends BrightcovePlayerActivity implements c_2 {
  /**
   * Stays null unless the application is a b_2; onDestroy depends on that null check.
   */
  public g_2 lifecycleComponent;

  public volatile a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public PlayVideoBaseActivity() {
    // Registered in the constructor so the listener fires inside super.onCreate, before
    // initializeInjection runs.
    addContextListener();
  }

  /**
   * Overridable; componentManager() calls it at most once per activity.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public final void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object H() {
    return componentManager().H();
  }

  public final a_2 componentManager() {
    // Double-checked under componentLock, with volatile making the new a_2 visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a repeated context callback cannot inject a second time.
      injected = true;
      ((PlayVideoActivityInjector) H()).injectPlayVideoActivity((PlayVideoActivity) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ti.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeInjection() {
    if (getApplication() instanceof b_2) {
      lifecycleComponent = componentManager().b();
      if (lifecycleComponent.b()) {
        lifecycleComponent.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeInjection();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initializeInjection skipped setup, so a() is not called in that case.
    if (lifecycleComponent != null) {
      lifecycleComponent.a();
    }
  }
}
