// Stand-in for LWUIT's Dialog (shrunk name): shown as a form while the calling thread waits out
// its timeout. Transitions and tint are only accepted.
public class bp extends bm
{
    private long timeout;

    public bp(String title) {
        a_25(title);
    }

    public void a(Object constraint, aj body) {
        a_17(body);
    }

    public void m(int tint) {}

    public void a(long timeout) {
        this.timeout = timeout;
    }

    public void y() {
        super.y();
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {}
    }

    public void a(int top, int bottom, int left, int right, boolean includeTitle) {
        y();
    }
}
