// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): an entity attribute.
package net.minecraft.entity.ai.attributes;

public class Attribute {
}
