/*
 * Tests the text tools. tap opens the tools list from the home screen and clicks a row, and open
 * builds the activity that the row started. The helpers then type into fields, click a button and
 * read the result view. One test checks that each row opens its tool; the others feed each tool
 * small inputs and compare the exact output, covering the rules for case, find and replace,
 * padding, line removal and counting.
 */
package com.belrevia.tools.common.text;

import static com.belrevia.tools.common.Views.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * Mixed case and a double space show that the conversions keep line breaks and spacing.
     */
    private static final String TWO_LINES = "hELLO wORLD\nsecond  line";

    /**
     * The tool opened by the current test; open sets it and every helper below reads it.
     */
    private Activity tool;

    /** Opens the text tools from the home screen and taps the tool's row. */
    private static Intent tap(int row) {
        TextToolsListActivity list = HomeScreen.<TextToolsListActivity>open(56).get();
        RecyclerView rows = list.findViewById(R.id.settings_recycler_view);
        // Scrolling and then letting the main looper run for 100 ms lays the row out, so its view
        // holder exists before it is looked up.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.relLayout).performClick();
        // The click only queues the tool's intent; the caller decides whether to launch it.
        return shadowOf(list).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private void open(int row) throws Exception {
        Intent intent = tap(row);
        // The class comes from the intent's component name, so the row's target is built without
        // naming it here.
        tool = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    private void type(int id, String text) {
        ((EditText) tool.findViewById(id)).setText(text);
    }

    private String click(int button, int result) {
        tool.findViewById(button).performClick();
        return ((TextView) tool.findViewById(result)).getText().toString();
    }

    /**
     * Types the text first, then picks the case type, taps go and returns the output text.
     */
    private String convert(int caseType, String text) {
        type(R.id.case_input, text);
        AutoCompleteTextView dropdown = tool.findViewById(R.id.case_drop_down);
        pick(dropdown, caseType);
        return click(R.id.btn_go, R.id.cmd_options);
    }

    @Test
    public void listOpensEachTool() {
        // Each class's position in this array is its row index in the list.
        Class<?>[] tools = {CaseConverterActivity.class, FindAndReplaceActivity.class, PrefixSuffixActivity.class,
                AddSpaceLinesActivity.class, RemoveSpaceActivity.class, RemoveLineActivity.class, TextCounterActivity.class};
        for (int row = 0; row < tools.length; row++) {
            assertEquals(tools[row].getName(), tap(row).getComponent().getClassName());
        }
    }

    @Test
    public void caseConverter() throws Exception {
        open(0);
        AutoCompleteTextView dropdown = tool.findViewById(R.id.case_drop_down);
        String[] labels = new String[5];
        for (int i = 0; i < 5; i++) {
            labels[i] = dropdown.getAdapter().getItem(i).toString();
        }
        assertArrayEquals(new String[]{"UPPER CASE", "lower case", "Title Case", "Capitalise first letter",
                "aLtErNaTiNg cAsE"}, labels);
        assertEquals("HELLO WORLD\nSECOND  LINE", convert(0, TWO_LINES));
        // After a conversion the dropdown shows the label of the chosen entry.
        assertEquals("UPPER CASE", dropdown.getText().toString());
        assertEquals("hello world\nsecond  line", convert(1, TWO_LINES));
        assertEquals("Hello World\nSecond  Line", convert(2, TWO_LINES));

        // Clear empties both the input and the output.
        tool.findViewById(R.id.btn_clear).performClick();
        assertEquals("", ((TextView) tool.findViewById(R.id.case_input)).getText().toString());
        assertEquals("", ((TextView) tool.findViewById(R.id.cmd_options)).getText().toString());
        // With empty input, go shows a toast instead of converting.
        tool.findViewById(R.id.btn_go).performClick();
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());

        tool.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the confirmed exit run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tool.isFinishing());
    }

    /** Title case starts words after any whitespace; first-letter keeps the rest; alternating raises odd indices. */
    @Test
    public void caseRules() throws Exception {
        open(0);
        // A tab and a newline each start a new word.
        assertEquals("A\tB\nC", convert(2, "a\tb\nc"));
        assertEquals("HELLO wORLD", convert(3, "hELLO wORLD"));
        assertEquals("hElLo", convert(4, "hello"));
        // Even indices keep their case, so an all-caps word stays unchanged.
        assertEquals("ABC", convert(4, "ABC"));
    }

    @Test
    public void findAndReplace() throws Exception {
        open(1);
        type(R.id.first_input, "cat");
        type(R.id.second_input, "dog");
        type(R.id.third_input, "cat CAT\nconcat");
        // The default mode ignores case and matches inside words, so "cat", "CAT" and the end of
        // "concat" all change.
        assertEquals("dog dog\ncondog", click(R.id.apply_button, R.id.result_text));
        tool.findViewById(R.id.copy_button).performClick();
        assertEquals("dog dog\ncondog", tool.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        type(R.id.second_input, "");
        // An empty replacement deletes each match, leaving only the space and the newline.
        assertEquals(" \ncon", click(R.id.apply_button, R.id.result_text));
    }

    /** Plain mode matches case; whole words only there; symbols are literal in both modes. */
    @Test
    public void findAndReplaceRules() throws Exception {
        open(1);
        type(R.id.first_input, "cat");
        type(R.id.second_input, "$1");
        type(R.id.third_input, "cat CAT catalog");
        ((TextView) tool.findViewById(R.id.whole_word_checkbox)).performClick();
        // "$1" is inserted literally, and whole word on its own still lets the "cat" in "catalog"
        // match.
        assertEquals("$1 $1 $1alog", click(R.id.apply_button, R.id.result_text));
        ((TextView) tool.findViewById(R.id.plain_text_checkbox)).performClick();
        // Plain mode matches case, and with whole word still on, only the lone lowercase word
        // changes.
        assertEquals("$1 CAT catalog", click(R.id.apply_button, R.id.result_text));
        ((TextView) tool.findViewById(R.id.whole_word_checkbox)).performClick();
        // Turning whole word off in plain mode lets the "cat" in "catalog" match again.
        assertEquals("$1 CAT $1alog", click(R.id.apply_button, R.id.result_text));
        type(R.id.first_input, "a.b");
        type(R.id.third_input, "a.b axb");
        // The dot is literal, so "axb" is not matched.
        assertEquals("$1 axb", click(R.id.apply_button, R.id.result_text));
    }

    @Test
    public void prefixSuffix() throws Exception {
        open(2);
        type(R.id.first_input, "[");
        type(R.id.second_input, "]");
        type(R.id.third_input, "one\ntwo");
        // Prefix and suffix wrap the whole text once, not each line.
        assertEquals("[one\ntwo]", click(R.id.apply_button, R.id.result_text));
    }

    /** The count pads before each first delimiter and after each second one, with spaces or line breaks. */
    @Test
    public void addSpacesAndLines() throws Exception {
        open(3);
        type(R.id.entry_content, "a,b.c\nd,e");
        type(R.id.field_delim_comma, ",");
        type(R.id.field_char_delim, ".");
        type(R.id.field_spaces, "2");
        // With a count of 2, two spaces go before each comma and after each period.
        assertEquals("a  ,b.  c\nd  ,e", click(R.id.btn_go, R.id.cmd_options));
        tool.findViewById(R.id.newlines).performClick();
        type(R.id.field_spaces, "1");
        // Line-break mode with a count of 1 puts one break in the same places.
        assertEquals("a\n,b.\nc\nd\n,e", click(R.id.btn_go, R.id.cmd_options));
        type(R.id.field_spaces, "0");
        // A count of 0 leaves the text as typed.
        assertEquals("a,b.c\nd,e", click(R.id.btn_go, R.id.cmd_options));
    }

    @Test
    public void removeSpace() throws Exception {
        open(4);
        type(R.id.code_tool_input_editText, "a b\tc\nd e");
        // Spaces, tabs and line breaks are all removed.
        assertEquals("abcde", click(R.id.code_tool_process, R.id.code_tool_output_string_textview));
    }

    /** Blank lines (spaces and tabs only) go; spaces drop tabs, spaces and line breaks; duplicates keep first lines. */
    @Test
    public void removeLine() throws Exception {
        open(5);
        type(R.id.first_input, "a b\n\n \t\nc\na b");
        assertEquals("a b\nc\na b", click(R.id.remove_blank_button, R.id.result_text));
        // Spaces, tabs and line breaks are all dropped.
        assertEquals("abcab", click(R.id.remove_blank_space_button, R.id.result_text));
        // Each button reads the input field, not the last result. Only the second "a b" goes; the
        // blank lines stay, and the text ends with a line break.
        assertEquals("a b\n\n \t\nc\n", click(R.id.remove_duplicates_button, R.id.result_text));
    }

    @Test
    public void textCounter() throws Exception {
        open(6);
        type(R.id.code_tool_input_editText, "hello world\nsecond  line");
        // 21 is the 24 characters less the three spaces, so line breaks count as characters, and
        // the double space adds no word.
        assertEquals("Total Characters : 21\nTotal number of Lines : 2\nTotal number of Words : 4\n",
                click(R.id.code_tool_process, R.id.code_tool_output_string_textview));
        type(R.id.code_tool_input_editText, " one|two\r\nthree");
        // 14 is the 15 characters less the leading space. "one|two" counts as one word, and "\r\n"
        // ends one line, giving two lines.
        assertEquals("Total Characters : 14\nTotal number of Lines : 2\nTotal number of Words : 2\n",
                click(R.id.code_tool_process, R.id.code_tool_output_string_textview));
        type(R.id.code_tool_input_editText, "");
        tool.findViewById(R.id.code_tool_process).performClick();
        assertEquals("No text entered", ShadowToast.getTextOfLatestToast());
    }
}
