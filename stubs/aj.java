import javax.microedition.lcdui.Item;

// Stand-in for LWUIT's Component (shrunk name): the lcdui item that shows it on a form.
public class aj
{
    Item item;
}
