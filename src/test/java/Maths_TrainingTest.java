import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;
import org.microemu.device.ui.CommandUI;

public class Maths_TrainingTest
{
    private static final String MENU = "|Addition|Subtract||Multiplication|Division";

    private MIDlet midlet;

    // Starts the MIDlet in MicroEmulator, with the ad settings unless offline; returns when startApp does.
    private static void start(boolean offline) {
        Headless.main(offline ? new String[] {"--rms", "memory", "--appclassloader", "system", "Maths_Training"}
            : new String[] {"--rms", "memory", "--appclassloader", "system", "--propertiesjad", "stubs/ad.jad", "Maths_Training"});
    }

    // Starts the MIDlet with the ad settings and waits for its menu.
    private void startWithAd() throws InterruptedException {
        start(false);
        midlet = MIDletBridge.getCurrentMIDlet();
        await(MENU);
    }

    // Waits up to ten seconds for the MIDlet to be destroyed.
    private void awaitQuit() throws InterruptedException {
        for (int i = 0; i < 1000 && MIDletBridge.getMIDletContext(midlet) != null; i++) Thread.sleep(10);
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }

    // The current screen: its title and the text of each item, joined by '|'.
    private String screen() {
        // Read without Display.getDisplay, which would make a display of its own for a MIDlet that
        // has none yet.
        MIDletContext context = MIDletBridge.getMIDletContext(midlet);
        DisplayAccess display = context == null ? null : context.getMIDletAccess().getDisplayAccess();
        if (display == null || !(display.getCurrent() instanceof Form)) return "";
        Form form = (Form) display.getCurrent();
        String text = form.getTitle();
        for (int i = 0; i < form.size(); i++) {
            text += "|" + (form.get(i) instanceof StringItem ? ((StringItem) form.get(i)).getText() : "");
        }
        return text;
    }

    // Waits up to ten seconds for a screen that starts with the given text.
    private String[] await(String start) throws InterruptedException {
        for (int i = 0; i < 1000 && !screen().startsWith(start); i++) Thread.sleep(10);
        assertTrue(screen(), screen().startsWith(start));
        return screen().split("\\|");
    }

    // Chooses a command of the current screen as the soft keys do.
    private void choose(String label) {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                display.commandAction(command, display.getCurrent());
                return;
            }
        }
        fail("no command " + label + " on " + screen());
    }

    // Waits for a question of the mode and checks that exactly one of its four buttons holds the
    // right answer; returns the screen with that answer in place of the title.
    private String[] question(String mode) throws InterruptedException {
        String[] q = await(mode + "|");
        int a = Integer.parseInt(q[1]);
        int b = Integer.parseInt(q[3]);
        int right = q[2].equals("+") ? a + b : q[2].equals("-") ? a - b : q[2].equals("*") ? a * b : a / b;
        if (q[2].equals("/")) assertEquals(a, right * b);
        String answers = "|" + q[4] + "|" + q[6] + "|" + q[7] + "|" + q[9] + "|";
        int first = answers.indexOf("|" + right + "|");
        assertTrue(answers, first >= 0 && answers.indexOf("|" + right + "|", first + 1) < 0);
        q[0] = Integer.toString(right);
        return q;
    }

    @Test
    public void menuOffersEveryMode() throws Exception {
        startWithAd();
        String labels = "";
        Vector commands = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) labels += ((CommandUI) commands.elementAt(i)).getCommand().getLabel() + ",";
        assertEquals("Addition,Subtract,Click Ad,Multiplication,Division,Exit,", labels);
    }

    @Test
    public void eachModeAsksWithOneRightAnswerAndBackReturnsToMenu() throws Exception {
        startWithAd();
        String[] modes = {"Addition", "Subtract", "Multiplication"};
        for (int i = 0; i < modes.length; i++) {
            choose(modes[i]);
            question(modes[i]);
            choose("Back");
            await(MENU);
        }
    }

    @Test
    public void divisionNeverDividesByZero() throws Exception {
        startWithAd();
        for (int i = 0; i < 40; i++) {
            choose("Division");
            assertNotEquals("0", await("Division|")[3]);
            question("Division");
            choose("Back");
            await(MENU);
        }
    }

    @Test
    public void answersAreMarkedAndStopReportsTheScore() throws Exception {
        startWithAd();
        choose("Addition");
        String[] q = question("Addition");
        choose(q[0]);
        await("|Right!");
        q = question("Addition");
        choose(q[0].equals(q[4]) ? q[6] : q[4]);
        await("Wrong! Right answer is:|" + q[0]);
        question("Addition");
        choose("Stop");
        await("Math Result:|1 of 2 right!");
        await(MENU);
    }

    @Test
    public void clickAdHandsTheLinkToThePhone() throws Exception {
        final String[] shown = {""};
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                shown[0] += text;
            }
        });
        startWithAd();
        choose("Click Ad");
        for (int i = 0; i < 500 && shown[0].indexOf("http://localhost/") < 0; i++) Thread.sleep(10);
        assertTrue(shown[0], shown[0].indexOf("URL: http://localhost/") >= 0);
    }

    @Test
    public void exitEndsTheApp() throws Exception {
        startWithAd();
        choose("Exit");
        awaitQuit();
    }

    @Test
    public void withoutAdShowsErrorFiveSecondsAndQuits() throws Exception {
        long begin = System.currentTimeMillis();
        new Thread() {
            public void run() {
                Maths_TrainingTest.start(true);
            }
        }.start();
        // The MIDlet is named current only once MicroEmulator calls its startApp.
        for (int i = 0; i < 500 && !screen().startsWith("Error|"); i++) {
            Thread.sleep(10);
            midlet = MIDletBridge.getCurrentMIDlet();
        }
        await("Error|No internet connection avilable");
        awaitQuit();
        assertTrue(System.currentTimeMillis() - begin >= 5000);
    }
}
