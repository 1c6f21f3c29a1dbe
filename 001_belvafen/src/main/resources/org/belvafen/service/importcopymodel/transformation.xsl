<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns an Ecore metamodel into a mapping model that maps each concrete class and its own features to themselves. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:xmi="http://www.omg.org/XMI" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
	xmlns:ecore="http://www.eclipse.org/emf/2002/Ecore" xmlns:mapping="http://www.belvafen.org/mapping/1.0"
	xmlns:xalan="http://xml.apache.org/xalan" exclude-result-prefixes="xsi ecore xalan">
	<xsl:output method="xml" encoding="UTF-8" indent="yes" xalan:indent-amount="2"/>

	<xsl:template match="/ecore:EPackage">
		<xsl:text>&#10;</xsl:text>
		<mapping:Mapping xmi:version="2.0" name="{@name}" source="{@name}" target="{@name}">
			<xsl:for-each select="eClassifiers[@xsi:type = 'ecore:EClass' and not(@abstract = 'true')]">
				<classMappings source="{@name}" target="{@name}">
					<xsl:for-each select="eStructuralFeatures">
						<featureMappings source="{@name}" target="{@name}"/>
					</xsl:for-each>
				</classMappings>
			</xsl:for-each>
		</mapping:Mapping>
	</xsl:template>
</xsl:stylesheet>
