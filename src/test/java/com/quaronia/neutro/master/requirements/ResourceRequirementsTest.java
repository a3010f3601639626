/*
 * Exercises the requirements matchers end to end: expression matchers, matchers built from task
 * definitions and submission parameters, and their composition with the basic slot-and-status
 * matcher. Every expression runs against the host() fixture, so these tests also fix the
 * expression language's precedence, operators and case rules. The composed expression text and the
 * parse error message are compared exactly.
 */
package com.quaronia.neutro.master.requirements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaronia.neutro.hosts.Host;
import com.quaronia.neutro.hosts.HostResource;
import com.quaronia.neutro.hosts.HostStatus;
import com.quaronia.neutro.master.Constants;
import com.quaronia.neutro.master.exceptions.InvalidRequirementsException;
import com.quaronia.neutro.master.repos.TaskDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The jobs of the matcher, then the rules they rest on, through the real JavaScript engine.
 */
class ResourceRequirementsTest {

	/**
	 * Has 3 free slots (4 minus 1 busy). OS is upper-case to test case-insensitive names,
	 * gpu.model holds two values, and disk holds none.
	 */
	private static Host host(String mem) {
		return new Host("h1", HostStatus.AVAILABLE, 4, 1,
				new HostResource("mem", HostResource.Type.INT, mem),
				new HostResource("OS", HostResource.Type.STRING, "Linux"),
				new HostResource("gpu", HostResource.Type.BOOL, "true"),
				new HostResource("gpu.model", HostResource.Type.STRING, "GTX 980", "GTX 1080"),
				new HostResource("disk", HostResource.Type.INT));
	}

	/**
	 * Evaluates against a host with mem 8, with no slot or status check.
	 */
	private static boolean matches(String expression) throws Exception {
		return new HostResourceRequirementsMatcher(expression).matches(host("8"));
	}

	@Test
	void matchesHostAgainstExpression() throws Exception {
		HostResourceRequirementsMatcher matcher = new HostResourceRequirementsMatcher("mem >= 4 and os = 'linux'");
		assertTrue(matcher.matches(host("8")));
		assertFalse(matcher.matches(host("2")));
		// Both conjuncts must hold, so := '8.0' is accepted against the stored mem value 8.
		assertTrue(ResourceRequirementsBuilder.build(new TaskDefinition("mem := '8.0' and gpu = true")).matches(host("8")));
	}

	@Test
	void hostResourceWinsOverExternalOne() throws Exception {
		Map<String, ComparableResource> ext = ComparableResourceFactory.createMap(Map.of(
				"mem", new HostResource("mem", HostResource.Type.INT, "1"),
				"license", new HostResource("license", HostResource.Type.STRING, "ABC")));
		HostResourceRequirementsMatcher matcher = new HostResourceRequirementsMatcher("mem > 4 and license ~ 'abc'");
		// The host's mem 8 is used instead of the external mem 1, so mem > 4 holds. license exists
		// only externally, so without ext the match fails.
		assertTrue(matcher.matches(host("8"), ext));
		assertFalse(matcher.matches(host("8")));
	}

	@Test
	void submissionRequirementsAreAndedWithTheTask() throws Exception {
		ResourceRequirementsMatcher<Host> matcher = ResourceRequirementsBuilder.build(new TaskDefinition("mem > 4"),
				Map.of(Constants.SubmissionParameter.RESOURCE_REQUIREMENTS, "gpu = false"));
		// Each expression is bracketed and joined with a space-padded AND. The match then fails
		// because the host's gpu is true.
		assertEquals("(mem > 4)  AND  (gpu = false)", matcher.getExpression());
		assertFalse(matcher.matches(host("8")));
	}

	@Test
	void composerStopsAtFirstFailingMatcher() throws Exception {
		List<Host> called = new ArrayList<>();
		ResourceRequirementsMatcher<Host> spy = new ResourceRequirementsMatcher<Host>() {
			public boolean matches(Host host) {
				called.add(host);
				return true;
			}
			public boolean matches(Host host, Map<String, ComparableResource> ext) {
				return matches(host);
			}
			public String getExpression() {
				return "spy";
			}
		};
		// String expressions are listed and evaluated before the matcher object, so the spy is
		// never called once mem > 100 fails.
		ResourceRequirementsMatcher<Host> matcher = ResourceRequirementsBuilder.and(spy, "mem > 100", "os = 'linux'");
		assertEquals("(mem > 100)  AND  (os = 'linux')  AND  (spy)", matcher.getExpression());
		assertFalse(matcher.matches(host("8")));
		assertTrue(called.isEmpty());
		assertTrue(ResourceRequirementsBuilder.and(new HostBasicResourceRequirementsMatcher(), spy).matches(host("8")));
		assertEquals(1, called.size());
	}

	@Test
	void slotsAndStatus() {
		// The argument is the number of free slots required: 3 free passes 3 and fails 4.
		assertTrue(new HostBasicResourceRequirementsMatcher(3).matches(host("8")));
		assertFalse(new HostBasicResourceRequirementsMatcher(4).matches(host("8")));
		assertFalse(new HostBasicResourceRequirementsMatcher().matches(new Host("h2", HostStatus.UNAVAILABLE, 4, 0)));
	}

	@Test
	void blankRequirementsMatchAnyHost() throws Exception {
		// Blank and null requirements both give the void matcher, which accepts any host but not
		// null.
		ResourceRequirementsMatcher<Host> matcher = ResourceRequirementsBuilder.build(new TaskDefinition(" "));
		assertInstanceOf(VoidResourceRequirementsMatcher.class, matcher);
		assertInstanceOf(VoidResourceRequirementsMatcher.class, ResourceRequirementsBuilder.build(new TaskDefinition(null)));
		assertTrue(matcher.matches(host("8")));
		assertFalse(matcher.matches(null));
	}

	@Test
	void malformedExpressionsAreRefused() {
		// A three-part dotted name and an unbalanced bracket are both refused at build time.
		for (String expression : new String[] { "a.b.c > 1", "mem > 4)" }) {
			InvalidRequirementsException e = assertThrows(InvalidRequirementsException.class,
					() -> ResourceRequirementsBuilder.build(new TaskDefinition(expression)));
			assertEquals("Error parsing the requirements string (" + expression + ")", e.getMessage());
		}
	}

	@Test
	void precedence() throws Exception {
		// AND binds tighter than OR, so the first line is true through gpu = true. Bracketing the
		// OR lets the false os test decide.
		assertTrue(matches("gpu = true or mem > 100 and os = 'windows'"));
		assertFalse(matches("(gpu = true or mem > 100) and os = 'windows'"));
		assertTrue(matches("!(os = 'windows') and !gpu = false"));
	}

	@Test
	void containsOnMultiValuedResource() throws Exception {
		// := looks for a whole value, ignoring case, so the prefix 'gtx' is not found.
		assertTrue(matches("gpu.model := 'gtx 1080'"));
		assertFalse(matches("gpu.model := 'gtx'"));
		assertFalse(matches("gpu.model !:= 'gtx 980'"));
	}

	@Test
	void regexIsPartialAndCaseInsensitive() throws Exception {
		// ~ finds the pattern anywhere, ignoring case. '^in' fails because Linux starts with L.
		assertTrue(matches("os ~ 'IN'"));
		assertFalse(matches("os ~ '^in'"));
		assertTrue(matches("os !~ 'win'"));
	}

	@Test
	void vectorialResourceMatchesWhenAnyValueDoes() throws Exception {
		// [] compares each value and passes if any of them is equal.
		assertTrue(matches("gpu.model[] == 'gtx 1080'"));
		assertFalse(matches("gpu.model[] == 'gtx 1070'"));
	}

	@Test
	void missingOrEmptyResourceIsVoid() throws Exception {
		// A missing resource (cpu) or one with no values (disk) makes every comparison false, so
		// even this tautology fails.
		assertFalse(matches("cpu > 1"));
		assertFalse(matches("disk > 1 or disk <= 1"));
	}

	@Test
	void namesAndStringValuesIgnoreCase() throws Exception {
		assertTrue(matches("OS = 'LINUX' AND Mem > 4"));
		// Without lower-casing, an upper-case logical word between brackets still means AND.
		RequirementsScript script = new RequirementsScript("(mem > 4) AND (mem < 10)", false);
		assertTrue(script.invoke(Map.of("mem", ComparableResourceFactory.create(new HostResource("mem", HostResource.Type.INT, "8")))));
	}
}
