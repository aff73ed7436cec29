/*
 * Runs the stub server with five slots, joining New and Old, and asserts the exact chat captured
 * from standard output.
 */
package com.github.mitatro.automessage.fabric;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;
import org.junit.Test;

public class FabricAutoMessageTest {

    @Test
    public void greetsJoiningPlayersAndAnnouncesTheCount() throws Exception {
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(chat, true));
        try {
            Main.main(new String[] {"5", "New:0", "Old:1200"});
        } finally {
            System.setOut(out);
        }
        // Old's 1200 ticks read as 1 minute (1200 / 20 = 60 s); the final empty string adds the
        // last separator.
        assertEquals(String.join(System.lineSeparator(),
                "[New] Welcome! Enjoy your first visit.",
                "[Old] Welcome back! You have played 1 minutes. 2/5 online.",
                "[New] Two players online, say hello!",
                "[Old] Two players online, say hello!", ""), chat.toString());
    }
}
