/*
 * Registers a JAPE transducer as a GATE resource whose default grammar targets English noun
 * phrases; it changes only the parameter metadata on inherited setters.
 */
package info.ixrovo.munpex;

import gate.creole.Transducer;
import gate.creole.metadata.CreoleParameter;
import gate.creole.metadata.CreoleResource;
import gate.creole.metadata.HiddenCreoleParameter;
import gate.creole.ontology.Ontology;

import java.net.URL;

@CreoleResource(name = "MuNPEx English (EN) NP Chunker", 
                comment = "Multi-lingual Noun Phrase Extractor (MuNPEx) -- English",
                helpURL = "http://www.np-chunker-lab.example/chunker/",
                icon = "jape")
public class MuNPExENTransducer extends Transducer {

  /**
   * Overridden only to attach a default that points at the bundled English grammar.
   */
  @Override
  @CreoleParameter(defaultValue = "resources/en-np_main.jape",
      comment = "The URL to the grammar file.",
      suffixes = "jape")
  public void setGrammarURL(URL grammarURL) {
    super.setGrammarURL(grammarURL);
  }

  /**
   * Delegates unchanged; the annotation hides this parameter from users.
   */
  @HiddenCreoleParameter
  @Override
  public void setBinaryGrammarURL(URL binaryGrammarURL) {
    super.setBinaryGrammarURL(binaryGrammarURL);
  }

  /**
   * Also hidden, with the same unchanged delegation.
   */
  @HiddenCreoleParameter
  @Override
  public void setOntology(Ontology ontology) {
    super.setOntology(ontology);
  }
}
