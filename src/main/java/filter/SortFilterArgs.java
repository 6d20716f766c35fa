package filter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.pririfen.ui.PendingAction;

/**
 * Arguments for the sort/filter screen: the pending action "inputs" whose data holds the current
 * sort and filter and which carries the choice back. It may be null.
 */
public class SortFilterArgs implements NavArgs {
  private PendingAction inputs;

  public static SortFilterArgs fromBundle(Bundle bundle) {
    SortFilterArgs __result = new SortFilterArgs();
    bundle.setClassLoader(SortFilterArgs.class.getClassLoader());
    __result.inputs = bundle.getParcelable("inputs");
    return __result;
  }

  public PendingAction getInputs() {
    return inputs;
  }
}
