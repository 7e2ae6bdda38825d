// Stand-in for LWUIT's ActionEvent (shrunk name): carries the command that was fired.
public class ak
{
    private at command;

    public ak(at command) {
        this.command = command;
    }

    public at a_2() {
        return command;
    }
}
