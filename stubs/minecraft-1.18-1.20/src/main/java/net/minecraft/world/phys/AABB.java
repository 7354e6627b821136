package net.minecraft.world.phys;

/** Stand-in for the game's axis-aligned box. */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    /** A box of that size around the centre. */
    public static AABB m_165882_(Vec3 centre, double x, double y, double z) {
        return new AABB(centre.x() - x / 2, centre.y() - y / 2, centre.z() - z / 2, centre.x() + x / 2, centre.y() + y / 2, centre.z() + z / 2);
    }

    public boolean contains(double x, double y, double z) {
        return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
    }
}
