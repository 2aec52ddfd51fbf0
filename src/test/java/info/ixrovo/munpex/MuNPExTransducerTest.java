/*
 * Checks that the English and French noun-phrase chunkers, registered from the working directory
 * as a GATE plugin, mark the expected NP annotations on hand-tagged sentences. GATE is set up once
 * before all tests. The chunk helper then builds a document with part-of-speech Token annotations,
 * runs a chunker with its default parameters and returns the NP texts in document order.
 */
package info.ixrovo.munpex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gate.Annotation;
import gate.Document;
import gate.Factory;
import gate.Gate;
import gate.LanguageAnalyser;
import gate.Utils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class MuNPExTransducerTest {

  @BeforeClass
  public static void loadPlugin() throws Exception {
    Gate.runInSandbox(true);
    Gate.init();
    // The working directory is registered as a plugin directory so that createResource can build
    // each chunker from its class name.
    Gate.getCreoleRegister().registerDirectories(new File(".").toURI().toURL());
  }

  /** Runs a chunker with its defaults over "word/TAG" tokens and returns the NP texts. */
  private static List<String> chunk(Class<?> chunkerClass, String tagged) throws Exception {
    // Stripping each "/TAG" suffix leaves text whose offsets match the loop below, e.g. "John/NNP
    // Smith/NNP" becomes "John Smith".
    Document doc = Factory.newDocument(tagged.replaceAll("/\\S+", ""));
    long start = 0;
    for (String token : tagged.split(" ")) {
      String[] wordAndTag = token.split("/");
      long end = start + wordAndTag[0].length();
      doc.getAnnotations().add(start, end, "Token", Utils.featureMap("category", wordAndTag[1]));
      // Steps over exactly one separating space: "John" spans 0–4, so "Smith" starts at 5 and ends
      // at 10.
      start = end + 1;
    }
    LanguageAnalyser chunker = (LanguageAnalyser) Factory.createResource(chunkerClass.getName());
    chunker.setDocument(doc);
    chunker.execute();
    List<String> found = new ArrayList<>();
    for (Annotation np : Utils.inDocumentOrder(doc.getAnnotations().get("NP"))) {
      found.add(Utils.stringFor(doc, np));
    }
    return found;
  }

  @Test
  public void englishChunkerMarksNounPhrasesWithItsDefaultGrammar() throws Exception {
    assertEquals(Arrays.asList("John Smith", "three new cars", "the big city"),
        chunk(MuNPExENTransducer.class, "John/NNP Smith/NNP bought/VBD three/CD new/JJ cars/NNS"
            + " in/IN the/DT big/JJ city/NN"));
    String dialog = Gate.getCreoleRegister().get(MuNPExENTransducer.class.getName())
        .getParameterList().toString();
    // The registered parameter list must show the English grammar file as its default value and
    // must contain no parameter named binaryGrammarURL or ontology.
    assertTrue(dialog.contains("defaultValueString=resources/en-np_main.jape;"));
    assertFalse(dialog.matches("(?s).*name=(binaryGrammarURL|ontology);.*"));
  }

  @Test
  public void frenchChunkerMarksNounPhrasesWithItsDefaultGrammar() throws Exception {
    assertEquals(Arrays.asList("le petit chat noir", "la table", "Marie"),
        chunk(MuNPExFRTransducer.class, "le/DET:ART petit/ADJ chat/NOM noir/ADJ dort/VER:pres"
            + " sur/PRP la/DET:ART table/NOM de/PRP Marie/NAM"));
  }
}
