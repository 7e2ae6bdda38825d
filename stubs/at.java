// Stand-in for LWUIT's Command (shrunk name): a label that a form offers on its soft keys.
public class at
{
    String label;

    public at(String label) {
        this.label = label;
    }
}
