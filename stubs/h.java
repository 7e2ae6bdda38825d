// Stand-in for LWUIT's Button (shrunk name). MicroEmulator's items can't take focus, so the button
// is also offered on its form's soft keys under its current text and fires its command from there.
public class h extends bk
{
    private at command;
    private bm form;

    public h(at command) {
        super(command.label);
        this.command = command;
    }

    public String d_6() {
        return text;
    }

    public void a_13(String text) {
        super.a_13(text);
        if (form != null) show(form);
    }

    void show(bm form) {
        this.form = form;
        form.offer(command, text.length() == 0 ? command.label : text);
    }
}
