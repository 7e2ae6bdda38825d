// Stand-in for LWUIT's ActionListener (shrunk name).
public interface ax
{
    void actionPerformed(ak event);
}
