// Stand-in for LWUIT's BorderLayout (shrunk name); MicroEmulator's Form stacks items anyway.
public class bo {}
