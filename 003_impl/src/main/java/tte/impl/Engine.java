package tte.impl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLResource;

import tte.analyzers.CopyConversionMethod;
import tte.analyzers.ExtendedAnalyzer;
import tte.rules.ExtendedRule;
import tte.rules.NotCoveredRequirementRule;
import ttm.Project;

/**
 * The analyzers and rules of the engine, as the Eclipse extension registry would provide them.
 */
public class Engine {

	private static final ExtendedAnalyzer TTM_ANALYZER = new ExtendedAnalyzer("ttm", new CopyConversionMethod());
	private static ExtendedRule[] rules = null;

	public static ExtendedAnalyzer getAnalyzerWithID(String analyzerID) {
		return TTM_ANALYZER.getId().equals(analyzerID) ? TTM_ANALYZER : null;
	}

	/**
	 * The rules are created once and put into project, which holds them so that rule instances
	 * can be saved; they are kept until cleanCachedElements.
	 */
	public static ExtendedRule[] getRules(Project project) {
		if (rules == null) {
			rules = new ExtendedRule[] { new NotCoveredRequirementRule() };
			// Rules of an earlier analysis go: they still list the rule instances that the analysis
			// has removed from their elements, which validation reports as dangling references.
			project.getRules().clear();
			for (ExtendedRule rule : rules) {
				project.getRules().add(rule);
			}
		}
		return rules;
	}

	public static void cleanCachedElements() {
		rules = null;
	}

	public static Map<String, Object> ttmMap() {
		Map<String, Object> options = new HashMap<String, Object>();
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		return options;
	}
}
