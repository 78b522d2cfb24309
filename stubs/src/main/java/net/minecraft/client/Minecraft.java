/*
 * Runs the client's startup, tick and frame loop without OpenGL or an LWJGL display: the window is
 * Swing, its input is queued as tasks and fed into the Mouse and Keyboard queues on the game
 * thread, and each frame is copied onto a panel, where the game swaps OpenGL buffers.
 */
package net.minecraft.client;

import infinity.Client;
import infinity.event.impl.ClientTickEvent;
import infinity.event.impl.RenderEvent;
import infinity.gui.SplashProgress;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.JFrame;
import javax.swing.JPanel;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.server.integrated.IntegratedServer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in of the game: starts the client as the modded game does, joins a plain world and runs
 * 20 ticks a second and the frames between them. All drawing goes into one ARGB frame, shown in
 * a window (none for tests, which drive runTick and runFrame themselves). No world is drawn, so
 * the window's title tells the field of view and a third-person view.
 */
public class Minecraft {

	private static Minecraft theMinecraft;
	private static int debugFPS;

	public GameSettings gameSettings;
	public FontRenderer fontRendererObj;
	public EntityPlayerSP thePlayer;
	public GuiScreen currentScreen;
	public final int displayWidth, displayHeight;
	public final File mcDataDir;
	public final BufferedImage frame;

	private TextureManager renderEngine;
	private LanguageManager mcLanguageManager;
	private NetHandlerPlayClient netHandler;
	private IntegratedServer theIntegratedServer;
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();
	private JFrame window;
	private JPanel canvas;
	private volatile boolean running = true;
	private int fpsCounter;
	private long debugUpdateTime = System.currentTimeMillis();

	public Minecraft(File gameDir, int width, int height) {
		theMinecraft = this;
		mcDataDir = gameDir;
		displayWidth = width;
		displayHeight = height;
		frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	public static Minecraft getMinecraft() {
		return theMinecraft;
	}

	public static int getDebugFPS() {
		return debugFPS;
	}

	public void startGame() {
		gameSettings = new GameSettings();
		renderEngine = new TextureManager();
		mcLanguageManager = new LanguageManager();
		fontRendererObj = new FontRenderer();
		SplashProgress.setProgess(1, "Loading settings");
		SplashProgress.setProgess(2, "Loading textures");
		SplashProgress.setProgess(3, "Loading fonts");
		SplashProgress.setProgess(4, "Starting the client");
		Client.getInstance().init();
		SplashProgress.setProgess(5, "Loading mods");
		Client.getInstance().start();
		SplashProgress.setProgess(6, "Making the world");
		thePlayer = new EntityPlayerSP(this);
		SplashProgress.setProgess(7, "Joining the world");
		theIntegratedServer = new IntegratedServer(this);
		netHandler = new NetHandlerPlayClient(theIntegratedServer);
		SplashProgress.setProgess(8, "Done");
	}

	public void run() throws InterruptedException {
		openWindow();
		startGame();
		long nextTick = System.currentTimeMillis();
		while (running) {
			for (int i = 0; i < 10 && System.currentTimeMillis() >= nextTick; i++, nextTick += 50) {
				runTick();
			}
			runFrame();
			Thread.sleep(5);
		}
		Client.getInstance().shutdown();
		System.exit(0);
	}

	public void runTick() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;) {
			task.run();
		}
		thePlayer.onUpdate();
		new ClientTickEvent().call();
		// With no screen open, the queued events are only drained here, since bindings were
		// already set when each event was scheduled; the game instead updates its bindings while
		// it reads these queues in this step.
		if (currentScreen != null) {
			try {
				currentScreen.handleInput();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			while (Mouse.next() || Keyboard.next());
		}
	}

	public void runFrame() {
		Graphics g = frame.getGraphics();
		g.setColor(new Color(0x7BA4D8));
		g.fillRect(0, 0, displayWidth, displayHeight);
		g.dispose();
		ScaledResolution sr = setupOverlayRendering();
		new RenderEvent().call();
		if (currentScreen != null) {
			int mouseX = Mouse.getX() * sr.getScaledWidth() / displayWidth;
			int mouseY = sr.getScaledHeight() - Mouse.getY() * sr.getScaledHeight() / displayHeight - 1;
			currentScreen.drawScreen(mouseX, mouseY, 0.0F);
		}
		updateDisplay();
		fpsCounter++;
		if (System.currentTimeMillis() - debugUpdateTime >= 1000) {
			debugFPS = fpsCounter;
			fpsCounter = 0;
			debugUpdateTime += 1000;
			if (window != null) {
				window.setTitle("Minecraft 1.8 - " + debugFPS + " fps, FOV " + (int) gameSettings.fovSetting
						+ (gameSettings.thirdPersonView == 0 ? "" : ", third person"));
			}
		}
	}

	/**
	 * The HUD's projection: scaled GUI pixels, y down.
	 */
	public ScaledResolution setupOverlayRendering() {
		ScaledResolution sr = new ScaledResolution(this);
		GlStateManager.matrixMode(GL11.GL_PROJECTION);
		GlStateManager.loadIdentity();
		GlStateManager.ortho(0.0D, sr.getScaledWidth(), sr.getScaledHeight(), 0.0D, 1000.0D, 3000.0D);
		GlStateManager.matrixMode(GL11.GL_MODELVIEW);
		GlStateManager.loadIdentity();
		GlStateManager.translate(0.0F, 0.0F, -2000.0F);
		return sr;
	}

	public void updateDisplay() {
		if (canvas != null) {
			Graphics g = canvas.getGraphics();
			if (g != null) {
				g.drawImage(frame, 0, 0, null);
				g.dispose();
			}
		}
	}

	/**
	 * Passing null only clears the screen, whereas the game also grabs the mouse again and, with
	 * no world loaded, opens the main menu instead.
	 */
	public void displayGuiScreen(GuiScreen screen) {
		if (currentScreen != null) {
			currentScreen.onGuiClosed();
		}
		currentScreen = screen;
		if (screen != null) {
			ScaledResolution sr = new ScaledResolution(this);
			screen.setWorldAndResolution(this, sr.getScaledWidth(), sr.getScaledHeight());
		}
	}

	public void addScheduledTask(Runnable task) {
		scheduledTasks.add(task);
	}

	/**
	 * A key going down or up, as the window reports it; applied on the game's thread.
	 */
	public void keyInput(int key, char character, boolean down) {
		addScheduledTask(() -> {
			setBinding(key, down);
			Keyboard.addEvent(key, character, down);
		});
	}

	/**
	 * A mouse event in window pixels, y from the bottom; button -1 for a move or the wheel.
	 */
	public void mouseInput(int button, boolean down, int x, int y, int dWheel) {
		addScheduledTask(() -> {
			if (button >= 0) {
				setBinding(button - 100, down);
			}
			Mouse.addEvent(button, down, x, y, dWheel);
		});
	}

	/**
	 * A press counts for the bindings only while no screen is open; a screen gets the key itself.
	 */
	private void setBinding(int keyCode, boolean down) {
		KeyBinding.setKeyBindState(keyCode, down);
		if (down && currentScreen == null) {
			KeyBinding.onTick(keyCode);
		}
	}

	public TextureManager getTextureManager() {
		return renderEngine;
	}

	public LanguageManager getLanguageManager() {
		return mcLanguageManager;
	}

	public NetHandlerPlayClient getNetHandler() {
		return netHandler;
	}

	public IntegratedServer getIntegratedServer() {
		return theIntegratedServer;
	}

	private void openWindow() {
		window = new JFrame("Minecraft 1.8");
		canvas = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				g.drawImage(frame, 0, 0, null);
			}
		};
		canvas.setPreferredSize(new Dimension(displayWidth, displayHeight));
		window.add(canvas);
		window.setResizable(false);
		window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				running = false;
			}
		});
		window.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				keyInput(Keyboard.fromAwt(e), e.getKeyChar(), true);
			}

			@Override
			public void keyReleased(KeyEvent e) {
				keyInput(Keyboard.fromAwt(e), e.getKeyChar(), false);
			}
		});
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				send(e, true, 0);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				send(e, false, 0);
			}

			@Override
			public void mouseMoved(MouseEvent e) {
				send(e, false, 0);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				send(e, false, 0);
			}

			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				send(e, false, -e.getWheelRotation() * 120);
			}

			private void send(MouseEvent e, boolean down, int dWheel) {
				int id = e.getID();
				int button = id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_RELEASED
						? (e.getButton() == MouseEvent.BUTTON3 ? 1 : e.getButton() == MouseEvent.BUTTON2 ? 2 : 0) : -1;
				mouseInput(button, down, e.getX(), displayHeight - 1 - e.getY(), dWheel);
			}
		};
		canvas.addMouseListener(mouse);
		canvas.addMouseMotionListener(mouse);
		canvas.addMouseWheelListener(mouse);
		window.setFocusTraversalKeysEnabled(false);
		window.pack();
		window.setVisible(true);
	}
}
