// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a line of text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
