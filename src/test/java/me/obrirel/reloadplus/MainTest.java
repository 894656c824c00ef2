/*
 * Runs Server.main on scripted console lines and checks the printed transcript: a console or
 * operator reload falls between two title broadcasts that credit the sender, a sender without
 * permission gets only a refusal, and another command name is declined.
 */
package me.obrirel.reloadplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.junit.Test;

public class MainTest {
    private static final String BY = "CONSOLE issued server command: /";

    /**
     * Feeds the input to Server.main as standard input and captures standard output as UTF-8,
     * restoring System.out in finally even if main throws; each line is a sender name or console,
     * then the command.
     */
    private static String run(String input, String... operators) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Server.main(operators);
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    private static void assertReload(String out, String name) {
        // For Steve each broadcast ends with "Reload by &aSteve&e&l." plus the line break println
        // adds, and bukkit:reload with its completion line must sit between the two broadcasts.
        String by = "<nl>&e&lReload by &a" + name + "&e&l.\n";
        assertTrue(out, out.contains(BY + "tm bc -silent -fadein=20 -stay=10000 -fadeout=0 &b&lReloading... &aDont move!"
                + by + BY + "bukkit:reload\nReload complete.\n" + BY
                + "tm bc -silent -fadein=0 -stay=50 -fadeout=20 &b&lDone! &aContinue playing!" + by));
    }

    @Test
    public void consoleRlReloadsBetweenTheBroadcasts() throws Exception {
        assertReload(run("console rl\n"), "Console");
    }

    @Test
    public void operatorReloadIsCreditedByName() throws Exception {
        assertReload(run("Steve reload\n", "Steve"), "Steve");
    }

    @Test
    public void playerWithoutPermissionIsToldAndNothingIsDispatched() throws Exception {
        // Alex is not an operator, so the whole output is only the echoed command and the refusal.
        assertEquals("Alex issued server command: /rl\n[to Alex] §cYou dont have permission.\n", run("Alex rl\n"));
    }

    @Test
    public void otherCommandNameReturnsFalse() {
        assertFalse(new Main().onCommand(null, new Command("other"), "other", new String[0]));
    }
}
