// Stands in for Material's TextFieldColors (the text and background colours are used).
package z;

public final class q_2 {
    final long text;
    final long background;

    /**
     * Drops every colour but text and background, whereas Material keeps and uses them all.
     */
    public q_2(long text, long disabledText, long cursor, long errorCursor, long focusedIndicator, long unfocusedIndicator,
               long errorIndicator, long disabledIndicator, long leadingIcon, long disabledLeadingIcon, long errorLeadingIcon,
               long trailingIcon, long disabledTrailingIcon, long errorTrailingIcon, long background, long focusedLabel,
               long unfocusedLabel, long disabledLabel, long errorLabel, long placeholder, long disabledPlaceholder) {
        this.text = text;
        this.background = background;
    }
}
