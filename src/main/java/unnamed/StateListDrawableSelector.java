/*
 * Picks which ValueAnimatorCompat runs for a view state, the way a state list does. addState
 * registers state sets in order, and onStateChange starts the animator of the first matching entry
 * after cancelling the previous one. A shared listener clears currentDrawable when an animator
 * ends on its own.
 */
package unnamed;

import android.util.StateSet;

import java.util.ArrayList;

final class StateListDrawableSelector {

  static class StateEntry {
    final int[] states;
    final ValueAnimatorCompat drawable;

    StateEntry(int[] states, ValueAnimatorCompat drawable) {
      this.states = states;
      this.drawable = drawable;
    }
  }

  private final ArrayList<StateEntry> entries = new ArrayList<>();
  /**
   * currentEntry can stay set after its animator has ended, so a repeat of the same state does not
   * restart it.
   */
  private StateEntry currentEntry = null;
  ValueAnimatorCompat currentDrawable = null;

  private void startEntry(StateEntry entry) {
    ValueAnimatorCompat d = entry.drawable;
    currentDrawable = d;
    currentDrawable.start();
  }

  private void stopCurrentEntry() {
    if (currentDrawable != null) {
      currentDrawable.cancel();
      currentDrawable = null;
    }
  }

  public void jumpToCurrentState() {
    if (currentDrawable != null) {
      currentDrawable.end();
      currentDrawable = null;
    }
  }

  /**
   * The first match in insertion order wins. Example: with entries for pressed and then an empty
   * set, the state pressed and enabled picks the first entry. The state enabled alone falls to the
   * empty set, which matches any state.
   */
  void onStateChange(int[] stateSet) {
    StateEntry newEntry = null;
    for(int i = 0, count = entries.size(); i < count; i++) {
      newEntry = entries.get(i);
      if(StateSet.stateSetMatches(newEntry.states, stateSet)) {
        break;
      }else {
        newEntry = null; //stays null if no stateSet matches
      }
    }
    if (newEntry != currentEntry) {
      if (currentEntry != null) {
        stopCurrentEntry();
      }
      currentEntry = newEntry;
      if (currentEntry != null) {
        startEntry(currentEntry);
      }
    }
  }


  public void addState(int[] stateSet, ValueAnimatorCompat drawable) {
    StateEntry entry = new StateEntry(stateSet, drawable);
    // Every animator shares one listener, which compares the ended animator with currentDrawable,
    // so only the running one is cleared.
    drawable.addListener(callback);
    entries.add(entry);
  }

  private final ValueAnimatorCompat.Listener callback = new ValueAnimatorCompat.ListenerAdapter()
  {
    @Override
    public void onEnd(ValueAnimatorCompat drawable)
    {
      if (currentDrawable == drawable) {
        currentDrawable = null;
      }
    }
  };
}
