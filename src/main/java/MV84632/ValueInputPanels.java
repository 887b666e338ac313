/*
 * Builds Swing input panels for editing one to three float values, one int value, or movie-export
 * settings (frame rate, source folder, output name), and reads the edited text back as numbers or
 * strings. Each panel builder stores its starting values and the text fields it creates in
 * instance fields. The matching getter parses those fields later, so a getter must run after its
 * panel builder and always reads the panel built most recently. Parse failures show a message
 * dialog over refFrame and fall back to the stored starting value or a fixed default, while the
 * caller wires up the confirm and cancel buttons.
 */
package MV84632;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

//这个类主要实现不同浮点型参数以及文件名和帧频等特定参数的输入和转换，输入的panel以及存储的函数都在类里面。
//All the methods used for different float-type input is in this class, the storage functions is also in this class.
public class ValueInputPanels
{
  /**
   * All numeric panel builders share these fields and each call replaces them; vdzfield is set
   * only by the three-value panel and vdyfield only by the two- and three-value panels.
   */
  JTextField vdxfield=null;
  JTextField vdyfield=null;
  JTextField vdzfield=null;
  /**
   * Starting values kept as fallbacks, returned by the float getters when the typed text cannot be
   * parsed.
   */
  float x, y, z;
  /**
   * Parent component for every error dialog shown by the getters.
   */
  JFrame refFrame=null;
  public ValueInputPanels(JFrame refFrame)
  //获得显示框架
  //get refFrame
  {
    this.refFrame=refFrame;
  }

  public JPanel ge3FloatValuePanel(JButton confirmBT, JButton cancelBT, String label_head, String label_x, float x, String label_y, float y, String label_z, float z)
  //创建显示一个显示3浮点类参数的panel，该panel类似一个对话框，包含确认按钮confirmBT和取消按钮cancelBT，3个参数名称label_x, label_y, label_z以及3个参数值x, y, z。
  //赋值及存储动作并未包括在此函数中，需要调用另外的函数读取参数.
  //this function creates a panel contains 3 float-type parameter (x, y, z) inputs and a confirmBT and cancelBT. （similar as a Dialog box)
  //get the values from the input is not included in this function, use the getFloatValue functions.
  {
    // The originals are stored before the fields are built so that bad input later restores
    // exactly these values.
    this.x=x;
    this.y=y;
    this.z=z;
    // Five rows: heading, three label/field rows, and the button row.
    JPanel temppanel=new JPanel(new GridLayout(5, 1));
    JLabel introlabel=new JLabel(label_head);
    temppanel.add(introlabel);
    JLabel vdxlabel=new JLabel(""+label_x);
    JLabel vdylabel=new JLabel(""+label_y);
    JLabel vdzlabel=new JLabel(""+label_z);
    // ""+x gives Float.toString text, so 1.5f shows as "1.5" and an unedited field parses back to
    // the same value.
    vdxfield=new JTextField(""+x);
    vdyfield=new JTextField(""+y);
    vdzfield=new JTextField(""+z);
    JPanel valuexpanel=new JPanel(new GridLayout(1, 2));
    valuexpanel.add(vdxlabel);
    valuexpanel.add(vdxfield);
    temppanel.add(valuexpanel);
    JPanel valueypanel=new JPanel(new GridLayout(1, 2));
    valueypanel.add(vdylabel);
    valueypanel.add(vdyfield);
    temppanel.add(valueypanel);
    JPanel valuezpanel=new JPanel(new GridLayout(1, 2));
    valuezpanel.add(vdzlabel);
    valuezpanel.add(vdzfield);
    temppanel.add(valuezpanel);
    // Buttons are added as given with no listeners attached here, so the caller decides what
    // confirm and cancel do.
    JPanel optionpanel=new JPanel(new GridLayout(1, 2));
    optionpanel.add(confirmBT);
    optionpanel.add(cancelBT);
    temppanel.add(optionpanel);
    return temppanel;
  }

  public JPanel get2FloatValuePanel(JButton confirmBT, JButton cancelBT, String label_head, String label_x, float x, String label_y, float y)
  //同上函数，该函数创建1个显示2浮点参数的panel，作法同上.
  //same as above.
  {
    this.x=x;
    this.y=y;
    // Four rows: heading, two label/field rows, and buttons.
    JPanel temppanel=new JPanel(new GridLayout(4, 1));
    JLabel introlabel=new JLabel(label_head);
    temppanel.add(introlabel);
    JLabel vdxlabel=new JLabel(""+label_x);
    JLabel vdylabel=new JLabel(""+label_y);
    vdxfield=new JTextField(""+x);
    vdyfield=new JTextField(""+y);
    JPanel valuexpanel=new JPanel(new GridLayout(1, 2));
    valuexpanel.add(vdxlabel);
    valuexpanel.add(vdxfield);
    temppanel.add(valuexpanel);
    JPanel valueypanel=new JPanel(new GridLayout(1, 2));
    valueypanel.add(vdylabel);
    valueypanel.add(vdyfield);
    temppanel.add(valueypanel);
    JPanel optionpanel=new JPanel(new GridLayout(1, 2));
    optionpanel.add(confirmBT);
    optionpanel.add(cancelBT);
    temppanel.add(optionpanel);
    return temppanel;
  }

  public JPanel get1FloatValuePanel(JButton confirmBT, JButton cancelBT, String label_head, String label_x, float x)
  //同上函数，该函数创建1个显示1浮点参数的panel，作法同上.
  //same as above.  
  {
    this.x=x;
    // Three rows: heading, one label/field row, and buttons.
    JPanel temppanel=new JPanel(new GridLayout(3, 1));
    JLabel introlabel=new JLabel(label_head);
    temppanel.add(introlabel);
    JLabel vdxlabel=new JLabel(""+label_x);
    vdxfield=new JTextField(""+x);
    JPanel valuexpanel=new JPanel(new GridLayout(1, 2));
    valuexpanel.add(vdxlabel);
    valuexpanel.add(vdxfield);
    temppanel.add(valuexpanel);
    JPanel optionpanel=new JPanel(new GridLayout(1, 2));
    optionpanel.add(confirmBT);
    optionpanel.add(cancelBT);
    temppanel.add(optionpanel);
    return temppanel;
  }
  /**
   * Fallback for getIntValue_1; it stays 10 until get1IntValuePanel stores the caller's value.
   */
  public int ix=10;
  public JPanel get1IntValuePanel(JButton confirmBT, JButton cancelBT, String label_head, String label_x, int ix)
  //同上函数，该函数创建1个显示1整型参数的panel，作法同上.
  //same as above.
  {
    this.ix=ix;
    JPanel temppanel=new JPanel(new GridLayout(3, 1));
    JLabel introlabel=new JLabel(label_head);
    temppanel.add(introlabel);
    JLabel vdxlabel=new JLabel(""+label_x);
    // Reuses vdxfield, so after this panel getFloatValue_1 would also read this field.
    vdxfield=new JTextField(""+ix);
    JPanel valuexpanel=new JPanel(new GridLayout(1, 2));
    valuexpanel.add(vdxlabel);
    valuexpanel.add(vdxfield);
    temppanel.add(valuexpanel);
    JPanel optionpanel=new JPanel(new GridLayout(1, 2));
    optionpanel.add(confirmBT);
    optionpanel.add(cancelBT);
    temppanel.add(optionpanel);
    return temppanel;
  }
  public int getIntValue_1()
  //输出1整型参数.
  //get 1 integer from the input
  {
    int ix1=10;
    try
    {
      // A panel builder must run first, since vdxfield starts null. Example: "12" returns 12,
      // while "12.5" or "" throws, shows the dialog and returns the stored ix.
      ix1=Integer.parseInt(vdxfield.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
      ix1=ix;
    }
    return ix1;
  }
  public float getFloatValue_1()
  //输出第一个浮点型参数, get float value-1 from the float-type inputs.
  {
    float x1=3.0f;
    try
    {
      // Example: "2.5" returns 2.5f, while "abc" shows the dialog and returns the x stored by the
      // last panel builder.
      x1=Float.parseFloat(vdxfield.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
      x1=x;
    }
    return x1;
  }
  public float getFloatValue_2()
  //输出第二个浮点型参数, get float value-2 from the float-type inputs.
  {
    float y1=3.0f;
    try
    {
      // Valid only after the two- or three-value panel, since the one-value panels never set
      // vdyfield.
      y1=Float.parseFloat(vdyfield.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
      y1=y;
    }
    return y1;
  }
  public float getFloatValue_3()
  //输出第三个浮点型参数, get float value-3 from the float-type inputs.
  {
    float z1=3.0f;
    try
    {
      // Valid only after the three-value panel, the only builder that sets vdzfield.
      z1=Float.parseFloat(vdzfield.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
      z1=z;
    }
    return z1;
  }
  /**
   * Movie-panel fields, kept apart from the numeric-panel fields so both kinds of panel can
   * coexist.
   */
  JTextField widthfield=null;
  JTextField heightfield=null;
  JTextField frameratefield=null;
  JTextField outnamefield=null;
  /**
   * Public so the caller can read or change the folder, with folderlabeltext showing it in the
   * panel.
   */
  public File current_image_path=null;
  public JLabel folderlabeltext=null;
  String outname;
  public JPanel getMovieValuePanel(JButton confirmBT, JButton cancelBT, String outname, int width, int height, int framerate)
  //创建确立输出mov文件的各项参数界面, 包括  帧频frame rate和输出文件名out name.
  //creates a panel for store the result as mov.
  {
    // Four rows: frame rate, folder, filename, and buttons.
    JPanel temppanel=new JPanel(new GridLayout(4, 1));
    this.outname=outname;
    JPanel sndpn=new JPanel(new FlowLayout());
    JLabel durlab=new JLabel("Frame rate: ");
    sndpn.add(durlab);
    frameratefield=new JTextField(""+framerate, 6);
    sndpn.add(frameratefield);
    // The width and height fields hold the given values for getWidth and getHeight but are not
    // placed in this panel.
    widthfield=new JTextField(""+width, 6);
    heightfield=new JTextField(""+height, 6);
    temppanel.add(sndpn);
    try
    //读取应该要读取的图片文件夹。无需重新锁定.
    {
      // The first line of ./MatHist/imagefolder.his, relative to the working directory, is taken
      // as the folder path; an empty file makes readLine return null, so "./" is used.
      FileInputStream fst=new FileInputStream("./MatHist/imagefolder.his");
      DataInputStream inp=new DataInputStream(fst);
      String line=inp.readLine();
      current_image_path=new File(line!=null ? line : "./");
      inp.close();
      fst.close();
    }
    catch (IOException e)
    // Set animate directory to default.
    {
      // A missing or unreadable file (FileNotFoundException is an IOException) falls back to the
      // current directory.
      current_image_path=new File("./");
    }
    JPanel animatePanel0=new JPanel(new FlowLayout());
    JLabel folderlabel=new JLabel("Folder:");
    folderlabeltext=new JLabel(""+current_image_path);
    animatePanel0.add(folderlabel);
    animatePanel0.add(folderlabeltext);
    temppanel.add(animatePanel0);
    JPanel trdpn=new JPanel(new FlowLayout());
    JLabel oulab=new JLabel("Movie filename: ");
    // The extension is a fixed label, so the name field holds the name without ".mov".
    JLabel fileextension=new JLabel(".mov");
    trdpn.add(oulab);
    outnamefield=new JTextField(""+outname, 10);
    trdpn.add(outnamefield);
    trdpn.add(fileextension);
    temppanel.add(trdpn);
    JPanel optionpanel=new JPanel(new GridLayout(1, 2));
    optionpanel.add(confirmBT);
    optionpanel.add(cancelBT);
    temppanel.add(optionpanel);
    return temppanel;
  }
  /**
   * Starts true and is set false only by getWidth or getHeight when a value is below 1; nothing
   * here resets it, so it stays false for later calls.
   */
  public boolean allcorrect=true;
  public int getWidth()
  //确定要出产动画的画面横向width
  {
    // Non-numeric text gives 696 with a dialog; a parsed 0 or -5 is returned unchanged and only
    // clears allcorrect.
    int width=696;
    try
    {
      width=Integer.parseInt(widthfield.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "width-data format incorrect");
      width=696;
    }
    if (width<1)
    {
      allcorrect=false;
    }
    return width;
  }
  public int getHeight()
  //确定要出产动画的画面纵向height.
  {
    // Same rules as getWidth, with 577 as the fallback.
    int height=577;
    try
    {
      height=Integer.parseInt(heightfield.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "height-data format incorrect");
      height=577;
    }
    if (height<1)
    {
      allcorrect=false;
    }
    return height;
  }
  public int getFrameRate()
  //确定帧率frame rate.
  {
    // Both non-numeric text and values below 1 become 1, each with its own dialog, so "0" returns
    // 1 while "24" returns 24.
    int framerate=1;
    try
    {
      framerate=Integer.parseInt(frameratefield.getText());
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "format of frame rate incorrect, set to 1");
      framerate=1;
    }
    if (framerate<1)
    {
      JOptionPane.showMessageDialog(refFrame, "value of frame rate not suitable, set to 1");
      framerate=1;
    }
    return framerate;
  }
  public String getOutName()
  //确定输出mov文件名.
  //get the outputfile name.
  {
    try
    {
      outname=outnamefield.getText();
      // An empty field becomes "out", while a single space has length 1 and is kept.
      if (outname.length()<1)
      {
        JOptionPane.showMessageDialog(refFrame, "filename not found, set to out");
        outname="out";
      }
      else
      {
        outname=outnamefield.getText();
      }
    }
    catch (NumberFormatException e)
    {
      JOptionPane.showMessageDialog(refFrame, "filename format incorrect, set to out");
      outname="out";
    }
    return outname;
  }
}
