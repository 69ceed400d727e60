// Server API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.bukkit.GameMode;

public class Player {
    public final List<String> messages = new ArrayList<>();
    @Getter
    private final String name;
    @Getter
    private final GameMode gameMode;
    private final List<String> permissions;

    public Player(String name, GameMode gameMode, String... permissions) {
        this.name = name;
        this.gameMode = gameMode;
        this.permissions = Arrays.asList(permissions);
    }

    /**
     * Only listed names count; Bukkit also applies permission defaults such as op.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
