// Stand-in for LWUIT's GridLayout (shrunk name); MicroEmulator's Form stacks items anyway.
public class c
{
    public c(int rows, int columns) {}
}
