// Stands in for Compose's KeyboardActions: one action for Done, Go, Next, Previous, Search and Send.
package x;

import android.view.inputmethod.EditorInfo;

import e9.l_2;

public final class n0_2 {
    private final l_2[] actions;

    public n0_2(l_2 onDone, l_2 onGo, l_2 onNext, l_2 onPrevious, l_2 onSearch, l_2 onSend) {
        actions = new l_2[]{onDone, onGo, onNext, onPrevious, onSearch, onSend};
    }

    /** Runs the action of an editor action id; true when there is one. */
    @SuppressWarnings("unchecked")
    public boolean run(int actionId) {
        int[] ids = {EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_PREVIOUS, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == actionId && actions[i] != null) {
                actions[i].S(new m0_2());
                return true;
            }
        }
        return false;
    }
}
