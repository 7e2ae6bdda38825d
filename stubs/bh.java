// Stand-in for LWUIT's CommonTransitions (shrunk name); lcdui shows screens without transitions.
public class bh
{
    public static bh a(int time) {
        return new bh();
    }
}
