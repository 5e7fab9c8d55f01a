// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): the loader that plays Forge's part,
// and the start. It finds the mods on the class path, creates them, posts the registry events and
// client setup, then prints what came of it.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	/**
	 * Mod ids are found by this pattern, not by parsing TOML as Forge does, so a matching line
	 * inside a TOML comment counts too.
	 */
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

	public static void main(String[] args) throws Exception {
		load();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("block " + block.getRegistryName() + ", render layer " + RenderTypeLookup.getRenderLayer(block));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName());
		for (ItemGroup tab : ItemGroup.GROUPS) {
			ItemStack icon = tab.func_78016_d();
			System.out.println("tab " + tab.getLabel() + ", icon " + icon.getCount() + " " + icon.getItem().getRegistryName() + ", items "
					+ ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() == tab).map(item -> item.getRegistryName().toString())
							.collect(Collectors.joining(" ")));
		}
	}

	/**
	 * Forge's steps 1 to 4 for every mod on the class path.
	 */
	public static void load() throws Exception {
		List<FMLJavaModLoadingContext> mods = new ArrayList<>();
		Enumeration<URL> manifests = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
		while (manifests.hasMoreElements()) {
			// A mod in a folder of classes, as the build leaves it beside the stand-in.
			URI manifest = manifests.nextElement().toURI();
			Path root = Paths.get(manifest).getParent().getParent();
			Matcher modId = MOD_ID.matcher(new String(Files.readAllBytes(Paths.get(manifest)), StandardCharsets.UTF_8));
			ModFileScanData scan = scan(root);
			while (modId.find()) {
				ModList.get().files.put(modId.group(1), new ModFileInfo(new ModFile(scan)));
				for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
					if (!data.getAnnotationType().equals(Type.getType(Mod.class)))
						continue;
					Class<?> modClass = Class.forName(data.getClassType().getClassName());
					if (modClass.getAnnotation(Mod.class).value().equals(modId.group(1))) {
						FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId.group(1));
						context.activate();
						modClass.getConstructor().newInstance();
						mods.add(context);
					}
				}
			}
		}
		// Only these events are posted; Forge also posts others, such as common setup before
		// client setup.
		post(mods, new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		fillHolders(mods, Block.class, ForgeRegistries.BLOCKS);
		post(mods, new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fillHolders(mods, Item.class, ForgeRegistries.ITEMS);
		post(mods, new FMLClientSetupEvent());
	}

	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scan = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path file : classes) {
			// Only annotations on classes and fields are recorded, with the field name or null for
			// a class, while Forge's scan takes method annotations too.
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, null));
					return null;
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType, name));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scan;
	}

	private static void post(List<FMLJavaModLoadingContext> mods, Object event) {
		for (FMLJavaModLoadingContext mod : mods) {
			mod.activate();
			mod.getModEventBus().post(event);
		}
	}

	/**
	 * Sets every @ObjectHolder field of that type to its registry entry. The fields are static final,
	 * which reflection won't set, so this goes through Unsafe as Forge does.
	 */
	private static <T extends ForgeRegistryEntry<T>> void fillHolders(List<FMLJavaModLoadingContext> mods, Class<T> type, IForgeRegistry<T> registry)
			throws Exception {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (FMLJavaModLoadingContext mod : mods) {
			for (ModFileScanData.AnnotationData data : ModList.get().getModFileById(mod.getModId()).getFile().getScanResult().getAnnotations()) {
				// Holders on a class are skipped, whereas Forge fills the public static final
				// fields of such a class by their names.
				if (data.getMemberName() == null || !data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				// Only fields of exactly this type count; Forge also fills fields typed as a
				// subclass.
				if (field.getType() != type)
					continue;
				// A holder value without a colon makes ResourceLocation throw here.
				T value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
				Object base = unsafe.getClass().getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
				long offset = (Long) unsafe.getClass().getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
				unsafe.getClass().getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
			}
		}
	}
}
