// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and hands it the console's lines.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final List<String> commands = new ArrayList<>();
    private String main;
    private JavaPlugin plugin;

    public Server() {
        Bukkit.server = this;
        Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
        while (yml.hasNextLine()) {
            String line = yml.nextLine();
            if (line.startsWith("main:")) {
                main = line.substring(5).trim();
            } else if (line.startsWith(" ")) {
                commands.add(line.trim().replace(":", ""));
            }
        }
        plugin = load();
    }

    private JavaPlugin load() {
        try {
            JavaPlugin loaded = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
            loaded.onEnable();
            return loaded;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public void dispatchCommand(CommandSender sender, String line) {
        System.out.println(sender.getName() + " issued server command: /" + line);
        String[] words = line.split(" ");
        // Unlike Bukkit, where dispatchCommand returns a boolean and reload restarts every plugin,
        // this stub returns nothing and reloads only the one plugin by disabling it and building a
        // fresh instance.
        if (words[0].equals("bukkit:reload")) {
            plugin.onDisable();
            plugin = load();
            System.out.println("Reload complete.");
        } else if (commands.contains(words[0])) {
            plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] operators) {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            server.dispatchCommand(words[0].equals("console") ? server.console
                    : new Player(words[0], Arrays.asList(operators).contains(words[0])), words[1]);
        }
    }
}
