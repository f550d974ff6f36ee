/*
 * Runs Compose UI tests that mount each widget with setContent, act on it through clicks or
 * property writes, and check the visible text or toggle state against the backing properties. The
 * texts helper gathers every node carrying text in tree order, so most assertions compare the
 * whole screen's text list.
 */
package org.jallarex

import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.test.*
import androidx.compose.ui.test.v2.runComposeUiTest
import com.macrofocus.common.properties.SimpleProperty.Companion.newInstance
import com.macrofocus.common.selection.SimpleSingleSelection
import org.jallarex.component.button.*
import org.jallarex.component.label.CPLabel
import org.jallarex.component.panel.*
import org.jallarex.compose.toState
import kotlin.test.*

@OptIn(ExperimentalTestApi::class)
class ComponentsTest {
    private fun label(text: String) = CPLabel(newInstance(text))
    // Joins each node's text entries into one string, so each node yields one list element.
    private fun ComposeUiTest.texts() =
        onAllNodes(SemanticsMatcher.keyIsDefined(Text)).fetchSemanticsNodes().map { it.config[Text].joinToString() }

    @Test
    fun labelAndToStateFollowTheirProperties() = runComposeUiTest {
        val property = newInstance("a")
        // Both are Compose state, so reassigning them later recomposes the content with the new
        // label and receiver.
        var label by mutableStateOf(CPLabel(property))
        var receiver by mutableStateOf(property)
        setContent { label.nativeComponent(); Text(receiver.toState().value) }
        // Both texts must become b, so a write through the label reaches the property that toState
        // also reads.
        label.text = "b"
        assertEquals(listOf("b", "b"), texts())
        // Swapping in a new property checks that both texts follow the new source and not the old
        // one.
        receiver = newInstance("d")
        label = CPLabel(receiver)
        assertEquals(listOf("d", "d"), texts())
    }

    @Test
    fun formPanelKeepsRowsInOrder() = runComposeUiTest {
        val form = CPFormPanel()
        setContent { form.nativeComponent() }
        assertEquals(0, form.add(label("a"), null))
        // Three components yield two rows, c with d and then e alone, so the indices are 1 and 2.
        assertContentEquals(intArrayOf(1, 2), form.add(label("c"), label("d"), label("e")))
        // Inserting at 1 returns that index and shifts the later rows down.
        assertEquals(1, form.add(1, label("b"), null))
        assertEquals(listOf("a", "b", "c", "d", "e"), texts())
        // The rows are now a, b, c+d, e; removing indices 0 and 2 drops a and c+d, leaving b and
        // e.
        form.remove(listOf(0, 2))
        assertEquals(listOf("b", "e"), texts())
    }

    @Test
    fun collapseButtonOpensAndClosesSharedCollapse() = runComposeUiTest {
        val collapsed = newInstance(true)
        val form = CPFormPanel()
        form.add(label("x"), CPCollapseButton(collapsed), CPCollapse(collapsed, label("content")))
        // This unlabelled row goes to index 0, so its disabled button is the first Show and the
        // enabled button is index 1.
        form.add(0, null, CPCollapseButton(collapsed, enabled = false))
        setContent { form.nativeComponent() }
        onAllNodesWithText("Show")[1].performClick()
        // Clicking the disabled button must leave the shared property unchanged, so the content
        // stays visible until the enabled button is clicked.
        onAllNodesWithText("Hide")[0].performClick()
        onNodeWithText("content").assertExists()
        onAllNodesWithText("Hide")[1].performClick()
        onNodeWithText("content").assertDoesNotExist()
    }

    @Test
    fun checkBoxFlipsAndFollowsItsProperty() = runComposeUiTest {
        val property = newInstance(false)
        val box = CPCheckBox().apply { setProperty(property) }
        setContent { box.nativeComponent() }
        // One click flips false to true and writes it to the property.
        val node = onNode(isToggleable()).performClick()
        assertTrue(property.value)
        // An outside write to the property must update the box.
        property.value = false
        node.assertIsOff()
        // Once detached, clicks toggle only the box, and the old property stays false.
        box.setProperty(null)
        node.performClick().assertIsOn()
        assertFalse(property.value)
        // While disabled, a click leaves the box on.
        box.setEnabled(false)
        node.performClick().assertIsOn()
    }

    @Test
    fun comboBoxPicksFormatsAndRenders() = runComposeUiTest {
        val selection = SimpleSingleSelection("a")
        val combo = CPComboBox(selection, listOf("a", "b"))
        // The format shows items upper-cased, and the renderer overrides only b, so a falls back
        // to the formatted A.
        combo.setFormat { it.uppercase() }
        combo.setRenderer(object : CPComboBox.ItemRenderer<String> {
            override fun render(item: String) = if (item == "b") label("bee") else null
        })
        setContent { combo.nativeComponent() }
        onNodeWithText("A").performClick()
        // The open list shows A in the box and for item a, and the rendered label bee for b.
        assertEquals(listOf("A", "A", "bee"), texts())
        // Picking bee sets the selection to b and closes the list, leaving only the formatted B.
        onNodeWithText("bee").performClick()
        assertEquals("b", selection.value)
        assertEquals(listOf("B"), texts())
    }
}
