<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a Sildex XML model into an AADL/COTRE (.aaxl) model: one system type per process. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:aadl="http://aadl.info/AADL/1.0" xmlns:xalan="http://xml.apache.org/xalan" exclude-result-prefixes="xalan">
	<xsl:output method="xml" encoding="UTF-8" indent="yes" xalan:indent-amount="2"/>

	<xsl:template match="/sildex">
		<xsl:text>&#10;</xsl:text>
		<aadl:AadlSpec name="{@name}">
			<xsl:for-each select="process">
				<systemType name="{@name}">
					<features>
						<!-- input gives direction "in", output "out" -->
						<xsl:for-each select="input | output">
							<dataPort name="{@name}" direction="{substring-before(local-name(), 'put')}" dataType="{@type}"/>
						</xsl:for-each>
					</features>
				</systemType>
			</xsl:for-each>
		</aadl:AadlSpec>
	</xsl:template>
</xsl:stylesheet>
