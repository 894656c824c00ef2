/*
 * Handles the rl and reload commands by dispatching three console commands in order: a tm
 * broadcast announcing the reload, bukkit:reload, then a tm broadcast announcing completion.
 * Non-player senders skip the permission check and are credited as Console in both messages.
 * Players need reloadplus.reload and are named instead.
 */
package me.obrirel.reloadplus;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    public void onEnable() {
    	
    }
            
    public void onDisable() {
        
    }
    
    /**
     * Returns true for both handled names, even when permission is denied, so the server shows no
     * usage text. It returns false only for other command names.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String cmdl, String[] args) {
    	if(cmd.getName().equalsIgnoreCase("rl")) {
                // Any non-player sender, such as the console or a command block, reaches this
                // branch and runs the reload without a permission check.
                if(!(sender instanceof Player)) {
                    // dispatchCommand runs synchronously, so the completion broadcast goes out
                    // only after bukkit:reload has returned.
                    Bukkit.getServer().dispatchCommand(sender.getServer().getConsoleSender(), "tm bc -silent -fadein=20 -stay=10000 -fadeout=0 &b&lReloading... &aDont move!<nl>&e&lReload by &aConsole&e&l.");
                    Bukkit.getServer().dispatchCommand(sender.getServer().getConsoleSender(), "bukkit:reload");
                    Bukkit.getServer().dispatchCommand(sender.getServer().getConsoleSender(), "tm bc -silent -fadein=0 -stay=50 -fadeout=20 &b&lDone! &aContinue playing!<nl>&e&lReload by &aConsole&e&l.");
                    return true;
                }
                Player player = (Player) sender;
                // The check is made on sender, which is the same object as player.
                if(!sender.hasPermission("reloadplus.reload")) {
                    sender.sendMessage("§cYou dont have permission.");
                    return true;
                }
                // The player's name is concatenated into the broadcast text, so both messages name
                // whoever triggered the reload.
                Bukkit.getServer().dispatchCommand(player.getServer().getConsoleSender(), "tm bc -silent -fadein=20 -stay=10000 -fadeout=0 &b&lReloading... &aDont move!<nl>&e&lReload by &a" + player.getName() + "&e&l.");
                Bukkit.getServer().dispatchCommand(player.getServer().getConsoleSender(), "bukkit:reload");
                Bukkit.getServer().dispatchCommand(player.getServer().getConsoleSender(), "tm bc -silent -fadein=0 -stay=50 -fadeout=20 &b&lDone! &aContinue playing!<nl>&e&lReload by &a" + player.getName() + "&e&l.");
                return true;
    	
    	} else if(cmd.getName().equalsIgnoreCase("reload")) {
                if(!(sender instanceof Player)) {
                    Bukkit.getServer().dispatchCommand(sender.getServer().getConsoleSender(), "tm bc -silent -fadein=20 -stay=10000 -fadeout=0 &b&lReloading... &aDont move!<nl>&e&lReload by &aConsole&e&l.");
                    Bukkit.getServer().dispatchCommand(sender.getServer().getConsoleSender(), "bukkit:reload");
                    Bukkit.getServer().dispatchCommand(sender.getServer().getConsoleSender(), "tm bc -silent -fadein=0 -stay=50 -fadeout=20 &b&lDone! &aContinue playing!<nl>&e&lReload by &aConsole&e&l.");
                    return true;
                }
                Player player = (Player) sender;
                if(!sender.hasPermission("reloadplus.reload")) {
                    sender.sendMessage("§cYou dont have permission.");
                    return true;
                }
                Bukkit.getServer().dispatchCommand(player.getServer().getConsoleSender(), "tm bc -silent -fadein=20 -stay=10000 -fadeout=0 &b&lReloading... &aDont move!<nl>&e&lReload by &a" + player.getName() + "&e&l.");
                Bukkit.getServer().dispatchCommand(player.getServer().getConsoleSender(), "bukkit:reload");
                Bukkit.getServer().dispatchCommand(player.getServer().getConsoleSender(), "tm bc -silent -fadein=0 -stay=50 -fadeout=20 &b&lDone! &aContinue playing!<nl>&e&lReload by &a" + player.getName() + "&e&l.");
                return true;
    	}
    	// Any other command routed to this plugin is reported as unhandled.
    	return false;
    }
}
