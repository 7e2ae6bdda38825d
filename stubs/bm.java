import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

// Stand-in for LWUIT's Form (shrunk name), shown as an lcdui Form. Its commands and buttons are
// offered as lcdui Commands; a chosen one goes to the listener on a thread of its own, as LWUIT's
// event thread would, so that a modal dialog can wait there without freezing the screen.
public class bm implements CommandListener
{
    Form form = new Form("");
    private ax listener;
    private Hashtable offered = new Hashtable();

    public bm() {
        form.setCommandListener(this);
    }

    public void a_25(String title) {
        form.setTitle(title);
    }

    // MicroEmulator's Form stacks its items whatever the layout, so a layout is only accepted.
    public void a(Object layout) {}

    public void a_17(aj component) {
        form.append(component.item);
        if (component instanceof h) ((h) component).show(this);
    }

    public void f(at command) {
        offer(command, command.label);
    }

    public void a(ax listener) {
        this.listener = listener;
    }

    public void y() {
        ab.display.setCurrent(form);
    }

    void offer(at command, String label) {
        Command old = (Command) offered.get(command);
        if (old != null) form.removeCommand(old);
        Command shown = new Command(label, Command.SCREEN, 1);
        offered.put(command, shown);
        form.addCommand(shown);
    }

    public void commandAction(Command chosen, Displayable screen) {
        for (Enumeration e = offered.keys(); e.hasMoreElements();) {
            final at command = (at) e.nextElement();
            if (offered.get(command) == chosen) {
                new Thread() {
                    public void run() {
                        listener.actionPerformed(new ak(command));
                    }
                }.start();
            }
        }
    }
}
