/*
 * Builds a form with a collapsible details row, a separator, a check box and a combo box, then
 * renders it in a desktop window whose close request ends the application.
 */
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.macrofocus.common.properties.SimpleProperty.Companion.newInstance
import com.macrofocus.common.selection.SimpleSingleSelection
import org.jallarex.component.button.*
import org.jallarex.component.label.CPLabel
import org.jallarex.component.panel.*

fun label(text: String) = CPLabel(newInstance(text))

fun main() {
    val form = CPFormPanel()
    // The button and the collapse share this property, so clicking the button toggles the details;
    // true starts them hidden.
    val collapsed = newInstance(true)
    form.add(label("Details"), CPCollapseButton(collapsed), CPCollapse(collapsed, label("The details")))
    form.addSeparator()
    form.add(label("Check box"), CPCheckBox().apply { setProperty(newInstance(true)) })
    form.add(label("Combo box"), CPComboBox(SimpleSingleSelection("One"), listOf("One", "Two", "Three")))
    application { Window(::exitApplication) { form.nativeComponent() } }
}
