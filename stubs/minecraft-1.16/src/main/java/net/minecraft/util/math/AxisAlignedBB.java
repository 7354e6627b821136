package net.minecraft.util.math;

/** Stand-in for the game's axis-aligned box. */
public record AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    /** A box of that size around the origin. */
    public static AxisAlignedBB func_241550_g_(double x, double y, double z) {
        return new AxisAlignedBB(-x / 2, -y / 2, -z / 2, x / 2, y / 2, z / 2);
    }

    /** This box moved by the position. */
    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return new AxisAlignedBB(minX + pos.x(), minY + pos.y(), minZ + pos.z(), maxX + pos.x(), maxY + pos.y(), maxZ + pos.z());
    }

    public boolean contains(double x, double y, double z) {
        return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
    }
}
