// Shadow: the image darkened by the config's shadow picture (multiplied).
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;
uniform sampler2D inputImageTexture2;

void main()
{
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 result = color.rgb * texture2D(inputImageTexture2, textureCoordinate).rgb;
    gl_FragColor = vec4(mix(color.rgb, clamp(result, 0.0, 1.0), intensity), color.a);
}
