package selmerio;

import static org.junit.Assert.assertEquals;

import java.awt.MediaTracker;

import javax.swing.ImageIcon;

import org.junit.Test;

/**
 * Runs after the jar is built, from its folder, as the README starts the program.
 */
public class StartIT {
  @Test
  public void theStartOpensTheLoginWindowWithTheLogoFromTheJar() throws Exception {
    Application1.main(new String[0]);
    Frame1 frame1 = Screens.showing(Frame1.class);
    assertEquals(MediaTracker.COMPLETE, ((ImageIcon) frame1.jLabel10.getIcon()).getImageLoadStatus());
  }
}
