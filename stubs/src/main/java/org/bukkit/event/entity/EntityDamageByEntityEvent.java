// Stand-in of Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityDamageByEntityEvent extends org.bukkit.event.Event {
    private final Entity entity;

    /**
     * The damager must be a player, and no damage or cause is kept, unlike Bukkit.
     */
    public EntityDamageByEntityEvent(Player damager, Entity entity) {
        super(damager);
        this.entity = entity;
    }

    public Entity getDamager() { return getPlayer(); }

    public Entity getEntity() { return entity; }
}
