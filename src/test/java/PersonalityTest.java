/*
 * Tests the Personality MIDlet by launching it headless in MicroEmulator, dismissing its opening
 * alert, then filling the three name fields and invoking the MIDlet's commands through its
 * CommandListener. Helpers wait for pending screen changes before reading the current Displayable,
 * so each check sees the screen that a command produced. Commands and numeric fields are read from
 * the MIDlet by reflection. The emulator's package-private Displayable methods are reached the
 * same way to get a screen's listener and its command list. start() runs before every test, so
 * each test begins from a fresh launch.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Drives the Personality MIDlet as MicroEmulator loads it, pressing its commands as the phone's soft keys do. */
public class PersonalityTest
{
    /**
     * The opening of reading 5, matched exactly, with no space after the first full stop.
     */
    private static final String READING_5 = "Personality Number is 5.You are a stimulating person.";

    private MIDlet midlet;

    /**
     * The first screen after launch, captured before the alert is dismissed so a test can still
     * inspect it.
     */
    private Displayable welcome;

    @Before
    public void start() throws Exception
    {
        Headless.main(new String[] {"Personality"});
        midlet = MIDletBridge.getCurrentMIDlet();
        assertEquals("Personality", midlet.getClass().getName());
        // Read before dismissal. Sending DISMISS_COMMAND to the alert's own listener makes the
        // alert give way to the name form.
        welcome = current();
        ((CommandListener) hidden(welcome, "getCommandListener")).commandAction(Alert.DISMISS_COMMAND, welcome);
    }

    /** What the phone shows once the screen changes asked for so far have been made. */
    private Displayable current() throws Exception
    {
        // callSerially queues the countdown behind pending display events, so once it runs,
        // earlier setCurrent calls have taken effect.
        CountDownLatch shown = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(shown::countDown);
        // Fails the test if the event thread does not reach the queued call within five seconds.
        assertTrue(shown.await(5, TimeUnit.SECONDS));
        return Display.getDisplay(midlet).getCurrent();
    }

    /** One of the MIDlet's public Command fields, read by reflection since the emulator loads its class. */
    private Command command(String name) throws Exception
    {
        // getField sees only public members, so each name passed here must be a public Command
        // field of the MIDlet class.
        return (Command) midlet.getClass().getField(name).get(midlet);
    }

    /**
     * Passes the current screen as the source, as a soft key pressed on that screen would.
     */
    private void press(String name) throws Exception
    {
        ((CommandListener) midlet).commandAction(command(name), current());
    }

    private Form form() throws Exception
    {
        return (Form) current();
    }

    private TextField field(int index) throws Exception
    {
        return (TextField) form().get(index);
    }

    /**
     * Assumes form items 0 to 2 are the first, middle and last name fields. Returns a TextBox when
     * a reading is shown, or the same Form otherwise.
     */
    private Displayable generate(String first, String middle, String last) throws Exception
    {
        field(0).setString(first);
        field(1).setString(middle);
        field(2).setString(last);
        press("gencmd");
        return current();
    }

    private String page() throws Exception
    {
        return ((TextBox) current()).getString();
    }

    /** Calls one of the emulator's package-private Displayable methods, as the phone's keys reach them. */
    private Object hidden(Displayable screen, String method) throws Exception
    {
        // Looks up a no-argument method declared on Displayable itself.
        Method m = Displayable.class.getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(screen);
    }

    private boolean offers(String name) throws Exception
    {
        // contains compares with equals against the Command object held by the MIDlet.
        return ((Vector<?>) hidden(current(), "getCommands")).contains(command(name));
    }

    private int value(String name) throws Exception
    {
        // getDeclaredField reaches private fields, but only those declared on the MIDlet's own
        // class.
        Field f = midlet.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(midlet);
    }

    @Test
    public void startShowsTheDemoAlertThenTheEmptyNameForm() throws Exception
    {
        assertEquals("Personality Reader", welcome.getTitle());
        assertTrue(((Alert) welcome).getString().contains("displays for only personality number 5"));
        assertEquals("Enter Your Name", form().getTitle());
        assertEquals("Enter your names in ALL CAPS ...!", form().getTicker().getString());
        for (int i = 0; i < 3; i++)
        {
            assertEquals("", field(i).getString());
        }
        assertEquals("Last Name", field(2).getLabel());
    }

    @Test
    public void generateShowsTheFirstPageOfReadingFive() throws Exception
    {
        TextBox reading = (TextBox) generate("Ben", "", "Ted");
        assertEquals("Your Personality Reading ", reading.getTitle());
        // The first page holds 256 characters.
        assertEquals(256, page().length());
        assertTrue(page().startsWith(READING_5));
        assertTrue(offers("nextcmd"));
        assertTrue(offers("backcmd"));
    }

    @Test
    public void generateKeepsTheFormForOtherNumbersAndMissingNames() throws Exception
    {
        Form names = form();
        // JOHN condenses to 2 and SMITH to 6, for a total of 8, so no reading is shown.
        assertSame(names, generate("John", "", "Smith"));
        // A missing first or last name keeps the form. An empty middle name is allowed, as in Ben
        // Ted.
        assertSame(names, generate("", "Ben", "Ted"));
        assertSame(names, generate("Ben", "Ted", ""));
    }

    @Test
    public void nextAndBackPageThroughTheReading() throws Exception
    {
        generate("Ben", "", "Ted");
        String[] pages = new String[4];
        pages[0] = page();
        for (int i = 1; i < 4; i++)
        {
            press("nextcmd");
            pages[i] = page();
            // From the second page onward, back2cmd takes the place of backcmd.
            assertTrue(offers("back2cmd"));
            assertTrue(!offers("backcmd"));
        }
        assertTrue(!offers("nextcmd"));
        String reading = pages[0] + pages[1] + pages[2] + pages[3];
        // The four pages hold 914 characters, so the last page has 914 − 3 × 256 = 146.
        assertEquals(914, reading.length());
        assertTrue(reading.startsWith(READING_5));
        assertTrue(reading.endsWith("who can further you along your path."));
        // Steps back through pages 2, 1 and 0, checking that each one is restored exactly.
        for (int i = 2; i >= 0; i--)
        {
            press("back2cmd");
            assertEquals(pages[i], page());
            assertTrue(offers("nextcmd"));
        }
        assertTrue(offers("backcmd"));
        assertTrue(!offers("back2cmd"));
    }

    @Test
    public void backReturnsToTheClearedFormAndGenerateStartsAgain() throws Exception
    {
        // A=1, BEN=2+5+5=12→3 and A=1 give a total of 5.
        generate("A", "Ben", "A");
        String first = page();
        press("backcmd");
        assertEquals("Enter Your Name", form().getTitle());
        for (int i = 0; i < 3; i++)
        {
            assertEquals("", field(i).getString());
        }
        generate("Ben", "", "Ted");
        // Generating after backcmd starts again at page one.
        assertEquals(first, page());
        press("nextcmd");
        assertEquals(256, page().length());
        assertTrue(offers("back2cmd"));
    }

    @Test
    public void exitDestroysTheMidletAndReturnsToTheLauncher() throws Exception
    {
        press("exitcmd");
        MIDlet now = MIDletBridge.getCurrentMIDlet();
        assertNotSame(midlet, now);
        // Exiting hands control to the emulator's launcher MIDlet.
        assertEquals("org.microemu.app.launcher.Launcher", now.getClass().getName());
    }

    @Test
    public void lettersTakeTheirPythagoreanValuesAndEachNameAndTheTotalAreCondensed() throws Exception
    {
        // The entry at index v−1 lists the letters worth v.
        String[] groups = {"AJS", "BKT", "CLU", "DMV", "ENW", "FOX", "GPY", "HQZ", "IR"};
        for (int v = 1; v <= 9; v++)
        {
            for (char letter : groups[v - 1].toCharArray())
            {
                // The last name is lowercase, so the check shows that case does not change a
                // letter's value.
                generate("" + letter, "" + letter, "" + Character.toLowerCase(letter));
                assertEquals(letter + " in the first name", v, value("fval"));
                assertEquals(letter + " in the middle name", v, value("mval"));
                assertEquals(letter + " in the last name", v, value("lval"));
            }
        }
        // BEN=12→3, EE=10→1 and zz=8+8=16→7.
        generate("BEN", "EE", "zz");
        assertEquals(3, value("fval"));
        assertEquals(1, value("mval"));
        assertEquals(7, value("lval"));
        // JOHN=1+6+8+5=20→2 and SMITH=1+4+9+2+8=24→6.
        generate("JOHN", "", "SMITH");
        assertEquals(2, value("fval"));
        assertEquals(6, value("lval"));
        generate("ED", "A", "A");
        // ED=9, A=1 and A=1 give 11, so val holds the sum before any reduction.
        assertEquals(11, value("val"));
        generate("ben", "", "ted");
        assertTrue(page().startsWith(READING_5));
        press("backcmd");
        // Ed=9, Dan=10→1 and Al=4 give 14, which condenses to 1+4=5.
        generate("Ed", "Dan", "Al");
        assertTrue(page().startsWith(READING_5));
    }
}
