/*
 * Carries the arguments of one beginEditing call into a posted Runnable, so setTextContent can run
 * later once the fragment's binding exists; all fields are final and passed through unchanged.
 */
package app.editor;

public final class DelayedTextUpdate implements Runnable {

    public final TextEditFragment fragment;
    public final CharSequence text;
    /**
     * Passed to setTextContent as cursor_v, which writes it into textViewModel.styleValue rather
     * than using it as a text selection.
     */
    public final int cursor;
    public final String fontKey;
    
    public DelayedTextUpdate(
            final TextEditFragment frag_v, 
            final CharSequence chars_v, 
            final int i_4, 
            final String str_v) 
    {
        fragment = frag_v;
        text = chars_v;
        cursor = i_4;
        fontKey = str_v;
    }

    @Override
    public final void run() {
        fragment.setTextContent(text, cursor, fontKey);
    }
}
