// Stand-in for LWUIT's BoxLayout (shrunk name); MicroEmulator's Form stacks items anyway.
public class bu
{
    public bu(int axis) {}
}
