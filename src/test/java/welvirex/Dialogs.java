package welvirex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;

/** Test helper: answers the program's message dialogs, keeping their texts, and finds Swing parts. */
public class Dialogs {
	public static final List<String> messages = new CopyOnWriteArrayList<>();
	/** The file the next "Data File to Import" chooser picks; null cancels it. */
	public static volatile String nextFile;
	private static Timer timer;
	/** Dialogs already closed: one shown modal off the event thread may be hidden before it starts waiting, and only hiding it again ends that wait. */
	private static final Set<Window> closed = Collections.newSetFromMap(new WeakHashMap<>());

	/** Starts closing every message dialog that shows up; each one's text (or labels) is kept. */
	public static synchronized void watch() {
		if (timer != null) return;
		timer = new Timer(100, e -> {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof JDialog)) continue;
				if (!w.isShowing()) {
					if (closed.contains(w)) w.setVisible(false);
					continue;
				}
				JFileChooser chooser = find((Container) w, JFileChooser.class);
				if (chooser != null) {
					if (nextFile == null) chooser.cancelSelection();
					else {
						chooser.setSelectedFile(new File(nextFile).getAbsoluteFile());
						nextFile = null;
						chooser.approveSelection();
					}
					closed.add(w);
					continue;
				}
				JOptionPane pane = find((Container) w, JOptionPane.class);
				if (pane == null) continue;
				Object m = pane.getMessage();
				messages.add(m instanceof Container ? labels((Container) m) : String.valueOf(m));
				w.setVisible(false);
				closed.add(w);
			}
		});
		timer.start();
	}

	/** The last message text that holds the given part, or null. */
	public static String last(String part) {
		for (int i = messages.size() - 1; i >= 0; i--)
			if (messages.get(i).contains(part)) return messages.get(i);
		return null;
	}

	public static String labels(Container c) {
		StringBuilder b = new StringBuilder();
		for (Component k : c.getComponents()) {
			if (k instanceof JLabel) b.append(((JLabel) k).getText()).append('\n');
			else if (k instanceof Container) b.append(labels((Container) k));
		}
		return b.toString();
	}

	public static <T> T find(Container c, Class<T> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type);
				if (t != null) return t;
			}
		}
		return null;
	}

	/** The text fields inside a container, in layout order. */
	public static List<JTextField> fields(Container c, List<JTextField> out) {
		for (Component k : c.getComponents()) {
			if (k instanceof JTextField) out.add((JTextField) k);
			else if (k instanceof Container) fields((Container) k, out);
		}
		return out;
	}

	/** Types a serial code into an installer's last three text fields and clicks Continue. */
	public static void enterCode(Container pane, String a, String b, String c) {
		List<JTextField> all = fields(pane, new ArrayList<>());
		int n = all.size();
		all.get(n - 3).setText(a);
		all.get(n - 2).setText(b);
		all.get(n - 1).setText(c);
		button(pane, "Continue").doClick();
	}

	public static AbstractButton button(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) return (AbstractButton) k;
			if (k instanceof Container) {
				AbstractButton b = button((Container) k, text);
				if (b != null) return b;
			}
		}
		return null;
	}

	/** Clicks the button with this text in the window that shows it (an options window). */
	public static void click(String text) {
		for (Window w : Window.getWindows()) {
			AbstractButton b = w.isShowing() ? button(w, text) : null;
			if (b != null) { b.doClick(); return; }
		}
		throw new AssertionError("no button " + text);
	}

	/** Writes a marker or data file below the tests' working directory, making its folder. */
	public static String write(String name, String text) throws IOException {
		File f = new File(name);
		if (f.getParentFile() != null) f.getParentFile().mkdirs();
		try (FileWriter w = new FileWriter(f)) { w.write(text); }
		return f.getPath();
	}

	public static String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(name).toPath()));
	}
}
