// Stand-in for LWUIT's TextArea (shrunk name), shown read-only as a label.
public class ar extends bk
{
    public ar(int rows, int columns, int constraint) {
        super("");
    }

    public void a(boolean editable) {}
}
