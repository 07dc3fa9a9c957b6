/*
 * Builds a PIN entry in code: a masked numeric field limited to MAX_LENGTH digits, above an OK
 * button. Both the button and the keyboard's Done action call confirm, which checks the length and
 * passes an accepted PIN to onPin. clear empties the field for another try.
 */
package org.evvera.core.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import org.evvera.core.R

/**
 * A PIN field with an OK button: a PIN of fewer than MIN_LENGTH digits is refused with a message,
 * any other is handed to onPin.
 */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        imeOptions = EditorInfo.IME_ACTION_DONE
        hint = context.getString(R.string.pin_hint)
    }
    val okButton = Button(context).apply { setText(R.string.button_ok) }
    var onPin: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(okButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        okButton.setOnClickListener { confirm() }
        // Any editor action confirms, and returning true consumes it so the default action
        // handling does not also run.
        input.setOnEditorActionListener { _, _, _ -> confirm(); true }
    }

    fun clear() = input.setText("")

    private fun confirm() {
        val pin = input.text.toString()
        // Example: "123" shows an error naming 4, while anything from "1234" to "12345678" reaches
        // onPin.
        if (pin.length < MIN_LENGTH) {
            input.error = context.getString(R.string.pin_too_short, MIN_LENGTH)
        } else {
            onPin?.invoke(pin)
        }
    }

    companion object {
        const val MIN_LENGTH = 4
        const val MAX_LENGTH = 8
    }
}
