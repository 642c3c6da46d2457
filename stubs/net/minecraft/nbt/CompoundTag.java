// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128347_(String key, double value) { tags.put(key, value); }

    public void putDouble(String key, double value) { m_128347_(key, value); }

    public double m_128459_(String key) { return tags.get(key) instanceof Double value ? value : 0.0; }

    public double getDouble(String key) { return m_128459_(key); }

    public void m_128379_(String key, boolean value) { tags.put(key, value); }

    public boolean m_128471_(String key) { return Boolean.TRUE.equals(tags.get(key)); }

    public void remove(String key) { tags.remove(key); }

    @Override
    public String toString() { return tags.toString(); }
}
