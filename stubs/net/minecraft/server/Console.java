// Stand-in for the server console: runs a command a line from standard input, printing every player
// after each.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

public class Console {
    public static void run() {
        Map<String, ServerPlayer> players = new LinkedHashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" +");
            try {
                ServerPlayer player = players.computeIfAbsent(words[words[0].equals("gamemode") ? 2 : 1], name -> new ServerPlayer());
                switch (words[0]) {
                    case "hurt" -> player.hurt(new DamageSource(words.length < 3 ? null : words[2].equals("mob")
                            ? new LivingEntity(null, null) : players.computeIfAbsent(words[2], name -> new ServerPlayer())), 1);
                    case "gamemode" -> player.gameMode = new ServerPlayerGameMode(GameType.valueOf(words[1].toUpperCase()));
                    case "leave" -> player.disconnect();
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("commands: hurt <player> [<attacker>|mob], gamemode <mode> <player>, leave <player>");
            }
            players.forEach((name, player) -> System.out.printf("%s: health %.0f, %s, ender pearl cooldown %s ticks, data %s%n", name, player.getHealth(),
                    player.isAlive() ? "alive" : "dead", player.getCooldowns().getOrDefault(Items.ENDER_PEARL, 0), player.getPersistentData()));
        }
    }
}
