// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): who asks for a shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
