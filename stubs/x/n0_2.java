// Stands in for Compose's KeyboardActions: one action for Done, Go, Next, Previous, Search and Send.
package x;

import android.view.inputmethod.EditorInfo;

import kotlin.jvm.functions.Function1;

public final class n0_2 {
    private final Function1[] actions;

    public n0_2(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, Function1 onSearch, Function1 onSend) {
        actions = new Function1[]{onDone, onGo, onNext, onPrevious, onSearch, onSend};
    }

    /** Runs the action of an editor action id; true when there is one. */
    @SuppressWarnings("unchecked")
    public boolean run(int actionId) {
        int[] ids = {EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_PREVIOUS, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == actionId && actions[i] != null) {
                actions[i].invoke(new m0_2());
                return true;
            }
        }
        // A missing action gives false; Compose instead falls back to moving focus or hiding the
        // keyboard.
        return false;
    }
}
