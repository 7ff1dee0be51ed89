/*
 * Runs org.bukkit.Server.main end to end and compares all it prints with expected transcripts.
 * servidor resets plugins/PluginTools with /prueba.yml as config.yml, feeds the script lines as
 * standard input and captures standard output until Server.main returns.
 */
package luciano.plugintools;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class PluginToolsTest {

    // Arranca el servidor con la config de prueba y devuelve lo que imprime
    static String servidor(String... lineas) throws Exception {
        File carpeta = new File("plugins/PluginTools");
        carpeta.mkdirs();
        // Clearing the folder makes saveResource copy a fresh messages.yml and lets the copy below
        // succeed, since Files.copy without REPLACE_EXISTING fails on a leftover config.yml.
        for(File archivo : carpeta.listFiles()) { archivo.delete(); }
        Files.copy(PluginToolsTest.class.getResourceAsStream("/prueba.yml"), new File(carpeta, "config.yml").toPath());

        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        PrintStream consola = System.out;
        System.setIn(new ByteArrayInputStream(String.join("\n", lineas).getBytes("UTF-8")));
        System.setOut(new PrintStream(salida, true, "UTF-8"));
        Server.main(null);
        System.setOut(consola);
        return salida.toString("UTF-8");
    }

    @Test
    public void bloqueos() throws Exception {
        // Here non-op ana in world mundo is stopped from breaking, placing, hitting and chatting,
        // the last with no message, while op jefe and bob in world otro may break.
        assertEquals("[ana] §cNo puedes romper aqui\n[Server] BlockBreakEvent cancelled\n"
                + "[ana] §cNo puedes construir aqui\n[Server] BlockPlaceEvent cancelled\n"
                + "[ana] §cNo hay PvP aqui\n[Server] EntityDamageByEntityEvent cancelled\n"
                + "[Server] AsyncPlayerChatEvent cancelled\n"
                + "[Server] BlockBreakEvent allowed\n[Server] BlockBreakEvent allowed\n",
                servidor("player ana mundo", "player jefe mundo op", "player bob otro",
                        "break ana", "place ana", "hit ana bob", "chat ana hola", "break jefe", "break bob"));
    }

    @Test
    public void carteles() throws Exception {
        // Right-clicking the sign at 1 2 3 shows a message, runs give as console and cancels; 1 2
        // 4 and stone pass, and only op jefe's creative left click is stopped, with a hint.
        assertEquals("[ana] §aHola\n[Server] CONSOLE runs give ana pan\n[Server] PlayerInteractEvent cancelled\n"
                + "[Server] PlayerInteractEvent allowed\n[Server] PlayerInteractEvent allowed\n"
                + "[jefe] §cPara eliminar el cartel pon /tools removesign <nombre>\n[Server] PlayerInteractEvent cancelled\n"
                + "[Server] PlayerInteractEvent allowed\n",
                servidor("player ana mundo", "player jefe mundo op creative", "right ana 1 2 3 WALL_SIGN",
                        "right ana 1 2 4 SIGN_POST", "right ana 1 2 3 STONE", "left jefe 1 2 3 SIGN", "left ana 1 2 3 SIGN"));
    }

    @Test
    public void quitarCartel() throws Exception {
        assertEquals("[ana] §cNo tienes permiso\n[CONSOLE] /tools removesign <nombre>\n[CONSOLE] §cNo existe el cartel x\n"
                + "[CONSOLE] §aCartel tienda eliminado\n[Server] PlayerInteractEvent allowed\n",
                servidor("player ana mundo", "as ana tools removesign tienda", "tools", "tools removesign x",
                        "tools removesign tienda", "right ana 1 2 3 SIGN"));
        // Read back from disk to prove saveConfig wrote the removal.
        assertFalse(new String(Files.readAllBytes(new File("plugins/PluginTools/config.yml").toPath())).contains("tienda"));
    }
}
